/*
 * Checks that Main.main, given a classifier name, a CSV path and an output path, saves a model
 * that Weka reads back as the named type, and that an unsupported name throws and leaves no file.
 * Each case goes through train, which writes into a fresh temporary folder.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weka.classifiers.trees.M5P;
import weka.classifiers.trees.RandomForest;
import weka.core.SerializationHelper;

public class MainTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Object train(String classifier) throws Exception {
        String model = new File(tmp.getRoot(), "out.model").getPath();
        Main.main(new String[] {classifier, "sample.csv", model});
        return SerializationHelper.read(model);
    }

    @Test
    public void randomForestModelReadsBack() throws Exception {
        assertTrue(train("RandomForest") instanceof RandomForest);
    }

    @Test
    public void m5pModelReadsBack() throws Exception {
        assertTrue(train("M5P") instanceof M5P);
    }

    @Test
    public void unsupportedNameIsRefused() {
        Exception e = assertThrows(Exception.class, () -> train("J48"));
        assertEquals("Classifier type not supported!", e.getMessage());
        // The folder is new for each test, so an empty listing means the refused run wrote no
        // model.
        assertEquals(0, tmp.getRoot().list().length);
    }
}
