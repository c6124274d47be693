/*
 * Reads a data file with Weka, trains either a RandomForest or an M5P model on it, prints the
 * model and its error on the same training data, and serializes the trained model to a file.
 */
package start;

import java.util.Arrays;

import weka.classifiers.Classifier;
import weka.classifiers.evaluation.Evaluation;
import weka.classifiers.trees.M5P;
import weka.classifiers.trees.RandomForest;
import weka.core.Instances;
import weka.core.SerializationHelper;
import weka.core.Utils;
import weka.core.converters.ConverterUtils;

public class Main {
    public static void main(String[] args) throws Exception{
        System.out.println(Arrays.toString(args));
        // Expects three arguments in order: classifier name, input data path and model output
        // path; fewer than three throws ArrayIndexOutOfBoundsException.
        String classifier = args[0];
        String input_csv = args[1];
        String output_model = args[2];
        ConverterUtils.DataSource source = new ConverterUtils.DataSource(input_csv);
        Instances data = source.getDataSet();
        // When the file names no class attribute, the first column becomes the prediction target.
        if (data.classIndex() == -1)
            data.setClassIndex(0);

        Classifier clf;
        if (classifier.equals("RandomForest")) {
            String[] options = Utils.splitOptions("-P 100 -I 100 -num-slots 1 -K 0 -M 1.0 -V 0.001 -S 1");
            clf = new RandomForest();
            ((RandomForest) clf).setOptions(options);
        } else if (classifier.equals("M5P")) {
            String[] options = Utils.splitOptions("-M 4.0 -num-decimal-places 4");
            clf = new M5P();
            ((M5P) clf).setOptions(options);
        } else
            throw new Exception("Classifier type not supported!");
        clf.buildClassifier(data);

        System.out.println(clf.toString());

        Evaluation eval = new Evaluation(data);
        // The model is scored on its own training data, so the summary shows fit rather than
        // accuracy on unseen data.
        eval.evaluateModel(clf, data);
        System.out.println(eval.toSummaryString("\nEvaluation on training set:\n", false));

        // save the model
        SerializationHelper.write(output_model, clf);
    }
}
