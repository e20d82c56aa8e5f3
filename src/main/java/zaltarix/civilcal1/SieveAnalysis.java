/*
 * Runs a sieve analysis screen. Fifteen editable retained masses become per-row percentages
 * retained, running cumulative percentages retained and passing, a total mass and one fineness
 * modulus. onCreate binds every view and fills the inputs with sample masses read from a spare
 * instance built with the no-argument constructor. A button click reads the fifteen texts and
 * passes them to the fifteen-argument constructor, which runs the whole calculation at once and
 * stores each result as a String field; the click handler then copies those strings into the
 * matching TextViews. Values travel between steps as strings, so each helper parses with
 * Float.parseFloat and formats back with String.valueOf, and one try/catch around the click turns
 * any failure into a toast.
 */
package zaltarix.civilcal1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One class plays two roles: the running activity holds the views, while extra instances made with
 * the constructors only hold the input and result strings of one calculation.
 */
public class SieveAnalysis extends AppCompatActivity{

    /**
     * Inputs for the fifteen retained masses, row 1 to row 15; they are null until
     * InstancesOfTheViewObjects binds them. Row order matters because the cumulative values build
     * downward from row 1.
     */
    EditText edtMaterialRetained1;
    EditText edtMaterialRetained2;
    EditText edtMaterialRetained3;
    EditText edtMaterialRetained4;
    EditText edtMaterialRetained5;
    EditText edtMaterialRetained6;
    EditText edtMaterialRetained7;
    EditText edtMaterialRetained8;
    EditText edtMaterialRetained9;
    EditText edtMaterialRetained10;
    EditText edtMaterialRetained11;
    EditText edtMaterialRetained12;
    EditText edtMaterialRetained13;
    EditText edtMaterialRetained14;
    EditText edtMaterialRetained15;

    /**
     * Each row's share of the total mass in percent; these are written only after a successful
     * click.
     */
    TextView tvPercentRetained1;
    TextView tvPercentRetained2;
    TextView tvPercentRetained3;
    TextView tvPercentRetained4;
    TextView tvPercentRetained5;
    TextView tvPercentRetained6;
    TextView tvPercentRetained7;
    TextView tvPercentRetained8;
    TextView tvPercentRetained9;
    TextView tvPercentRetained10;
    TextView tvPercentRetained11;
    TextView tvPercentRetained12;
    TextView tvPercentRetained13;
    TextView tvPercentRetained14;
    TextView tvPercentRetained15;

    /**
     * Running sums of percent retained, where row n shows the sum of rows 1 through n.
     */
    TextView tvAccPercentRetained1;
    TextView tvAccPercentRetained2;
    TextView tvAccPercentRetained3;
    TextView tvAccPercentRetained4;
    TextView tvAccPercentRetained5;
    TextView tvAccPercentRetained6;
    TextView tvAccPercentRetained7;
    TextView tvAccPercentRetained8;
    TextView tvAccPercentRetained9;
    TextView tvAccPercentRetained10;
    TextView tvAccPercentRetained11;
    TextView tvAccPercentRetained12;
    TextView tvAccPercentRetained13;
    TextView tvAccPercentRetained14;
    TextView tvAccPercentRetained15;

    TextView tvTotalMaterialRetained;
    TextView tvFinessModulus;

    /**
     * Each row shows 100 minus the cumulative percent retained of the same row.
     */
    TextView tvAccPercentPassing1;
    TextView tvAccPercentPassing2;
    TextView tvAccPercentPassing3;
    TextView tvAccPercentPassing4;
    TextView tvAccPercentPassing5;
    TextView tvAccPercentPassing6;
    TextView tvAccPercentPassing7;
    TextView tvAccPercentPassing8;
    TextView tvAccPercentPassing9;
    TextView tvAccPercentPassing10;
    TextView tvAccPercentPassing11;
    TextView tvAccPercentPassing12;
    TextView tvAccPercentPassing13;
    TextView tvAccPercentPassing14;
    TextView tvAccPercentPassing15;

    Button btnCalSieveAnalysis;

    /**
     * Sample masses shown in the inputs at launch. Their total is 1085.5 (6.69 + 45.96 + 98.63 +
     * 281.63 + 249.77 + 338.09 + 46.94 + 17.79), and rows 1 to 5, 8 and 13 are zero.
     */
    public String MaterialRetained1 = "0.00";
    public String MaterialRetained2 = "0.00";
    public String MaterialRetained3 = "0.00";
    public String MaterialRetained4 = "0.00";
    public String MaterialRetained5 = "0.00";
    public String MaterialRetained6 = "6.69";
    public String MaterialRetained7 = "45.96";
    public String MaterialRetained8 = "0.00";
    public String MaterialRetained9 = "98.63";
    public String MaterialRetained10 = "281.63";
    public String MaterialRetained11 = "249.77";
    public String MaterialRetained12 = "338.09";
    public String MaterialRetained13 = "0.00";
    public String MaterialRetained14 = "46.94";
    public String MaterialRetained15 = "17.79";

    /**
     * Results of one calculation, set only by the fifteen-argument constructor; on an instance
     * made with the no-argument constructor every one of them stays null.
     */
    public String TotalMaterialRetained;
    public String PercentRetained1;
    public String PercentRetained2;
    public String PercentRetained3;
    public String PercentRetained4;
    public String PercentRetained5;
    public String PercentRetained6;
    public String PercentRetained7;
    public String PercentRetained8;
    public String PercentRetained9;
    public String PercentRetained10;
    public String PercentRetained11;
    public String PercentRetained12;
    public String PercentRetained13;
    public String PercentRetained14;
    public String PercentRetained15;

    /**
     * Each is built from the previous row's value, so they must be assigned in order from 1 to 15.
     */
    public String AccPercentRetained1;
    public String AccPercentRetained2;
    public String AccPercentRetained3;
    public String AccPercentRetained4;
    public String AccPercentRetained5;
    public String AccPercentRetained6;
    public String AccPercentRetained7;
    public String AccPercentRetained8;
    public String AccPercentRetained9;
    public String AccPercentRetained10;
    public String AccPercentRetained11;
    public String AccPercentRetained12;
    public String AccPercentRetained13;
    public String AccPercentRetained14;
    public String AccPercentRetained15;

    /**
     * Built from nine of the fifteen cumulative rows; see FinessModulusMth.
     */
    public String FinessModulus;

    public String AccPercentPassing1;
    public String AccPercentPassing2;
    public String AccPercentPassing3;
    public String AccPercentPassing4;
    public String AccPercentPassing5;
    public String AccPercentPassing6;
    public String AccPercentPassing7;
    public String AccPercentPassing8;
    public String AccPercentPassing9;
    public String AccPercentPassing10;
    public String AccPercentPassing11;
    public String AccPercentPassing12;
    public String AccPercentPassing13;
    public String AccPercentPassing14;
    public String AccPercentPassing15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before InstancesOfTheViewObjects runs, because findViewById can
        // only find views after this call.
        setContentView(R.layout.activity_sieve_analysis);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Sieve Analysis");

        InstancesOfTheViewObjects(); // Initiate instances of the view objects and populate the data; Add "onClick" to the button
    }

    /**
     * Binds every view field by id, writes the sample masses into the fifteen inputs, and wires
     * the button. Nothing is calculated here, so the result views keep their layout text until the
     * first click.
     */
    private void InstancesOfTheViewObjects()
    {
        SieveAnalysis sieveAnalysissample = new SieveAnalysis(); // Creating an instance of the class provides the default sample masses
        // Each cast assumes the layout widget has the matching type; a mismatch would throw
        // ClassCastException during onCreate.
        edtMaterialRetained1 = (EditText)findViewById(R.id.editTextMaterialRetained1);
        edtMaterialRetained2 = (EditText)findViewById(R.id.editTextMaterialRetained2);
        edtMaterialRetained3 = (EditText)findViewById(R.id.editTextMaterialRetained3);
        edtMaterialRetained4 = (EditText)findViewById(R.id.editTextMaterialRetained4);
        edtMaterialRetained5 = (EditText)findViewById(R.id.editTextMaterialRetained5);
        edtMaterialRetained6 = (EditText)findViewById(R.id.editTextMaterialRetained6);
        edtMaterialRetained7 = (EditText)findViewById(R.id.editTextMaterialRetained7);
        edtMaterialRetained8 = (EditText)findViewById(R.id.editTextMaterialRetained8);
        edtMaterialRetained9 = (EditText)findViewById(R.id.editTextMaterialRetained9);
        edtMaterialRetained10 = (EditText)findViewById(R.id.editTextMaterialRetained10);
        edtMaterialRetained11 = (EditText)findViewById(R.id.editTextMaterialRetained11);
        edtMaterialRetained12 = (EditText)findViewById(R.id.editTextMaterialRetained12);
        edtMaterialRetained13 = (EditText)findViewById(R.id.editTextMaterialRetained13);
        edtMaterialRetained14 = (EditText)findViewById(R.id.editTextMaterialRetained14);
        edtMaterialRetained15 = (EditText)findViewById(R.id.editTextMaterialRetained15);

        tvPercentRetained1 = (TextView) findViewById(R.id.textViewPercentRetained1);
        tvPercentRetained2 = (TextView) findViewById(R.id.textViewPercentRetained2);
        tvPercentRetained3 = (TextView) findViewById(R.id.textViewPercentRetained3);
        tvPercentRetained4 = (TextView) findViewById(R.id.textViewPercentRetained4);
        tvPercentRetained5 = (TextView) findViewById(R.id.textViewPercentRetained5);
        tvPercentRetained6 = (TextView) findViewById(R.id.textViewPercentRetained6);
        tvPercentRetained7 = (TextView) findViewById(R.id.textViewPercentRetained7);
        tvPercentRetained8 = (TextView) findViewById(R.id.textViewPercentRetained8);
        tvPercentRetained9 = (TextView) findViewById(R.id.textViewPercentRetained9);
        tvPercentRetained10 = (TextView) findViewById(R.id.textViewPercentRetained10);
        tvPercentRetained11 = (TextView) findViewById(R.id.textViewPercentRetained11);
        tvPercentRetained12 = (TextView) findViewById(R.id.textViewPercentRetained12);
        tvPercentRetained13 = (TextView) findViewById(R.id.textViewPercentRetained13);
        tvPercentRetained14 = (TextView) findViewById(R.id.textViewPercentRetained14);
        tvPercentRetained15 = (TextView) findViewById(R.id.textViewPercentRetained15);

        tvAccPercentRetained1 = (TextView)findViewById(R.id.textViewAccPercentRetained1);
        tvAccPercentRetained2 = (TextView)findViewById(R.id.textViewAccPercentRetained2);
        tvAccPercentRetained3 = (TextView)findViewById(R.id.textViewAccPercentRetained3);
        tvAccPercentRetained4 = (TextView)findViewById(R.id.textViewAccPercentRetained4);
        tvAccPercentRetained5 = (TextView)findViewById(R.id.textViewAccPercentRetained5);
        tvAccPercentRetained6 = (TextView)findViewById(R.id.textViewAccPercentRetained6);
        tvAccPercentRetained7 = (TextView)findViewById(R.id.textViewAccPercentRetained7);
        tvAccPercentRetained8 = (TextView)findViewById(R.id.textViewAccPercentRetained8);
        tvAccPercentRetained9 = (TextView)findViewById(R.id.textViewAccPercentRetained9);
        tvAccPercentRetained10 = (TextView)findViewById(R.id.textViewAccPercentRetained10);
        tvAccPercentRetained11 = (TextView)findViewById(R.id.textViewAccPercentRetained11);
        tvAccPercentRetained12 = (TextView)findViewById(R.id.textViewAccPercentRetained12);
        tvAccPercentRetained13 = (TextView)findViewById(R.id.textViewAccPercentRetained13);
        tvAccPercentRetained14 = (TextView)findViewById(R.id.textViewAccPercentRetained14);
        tvAccPercentRetained15 = (TextView)findViewById(R.id.textViewAccPercentRetained15);

        tvAccPercentPassing1 = (TextView)findViewById(R.id.textViewAccPercentPassing1);
        tvAccPercentPassing2 = (TextView)findViewById(R.id.textViewAccPercentPassing2);
        tvAccPercentPassing3 = (TextView)findViewById(R.id.textViewAccPercentPassing3);
        tvAccPercentPassing4 = (TextView)findViewById(R.id.textViewAccPercentPassing4);
        tvAccPercentPassing5 = (TextView)findViewById(R.id.textViewAccPercentPassing5);
        tvAccPercentPassing6 = (TextView)findViewById(R.id.textViewAccPercentPassing6);
        tvAccPercentPassing7 = (TextView)findViewById(R.id.textViewAccPercentPassing7);
        tvAccPercentPassing8 = (TextView)findViewById(R.id.textViewAccPercentPassing8);
        tvAccPercentPassing9 = (TextView)findViewById(R.id.textViewAccPercentPassing9);
        tvAccPercentPassing10 = (TextView)findViewById(R.id.textViewAccPercentPassing10);
        tvAccPercentPassing11 = (TextView)findViewById(R.id.textViewAccPercentPassing11);
        tvAccPercentPassing12 = (TextView)findViewById(R.id.textViewAccPercentPassing12);
        tvAccPercentPassing13 = (TextView)findViewById(R.id.textViewAccPercentPassing13);
        tvAccPercentPassing14 = (TextView)findViewById(R.id.textViewAccPercentPassing14);
        tvAccPercentPassing15 = (TextView)findViewById(R.id.textViewAccPercentPassing15);

        tvTotalMaterialRetained = (TextView) findViewById(R.id.textViewTotalMaterialRetained);
        tvFinessModulus = (TextView) findViewById(R.id.textViewFinessModulus);

        btnCalSieveAnalysis = (Button)findViewById(R.id.buttonCalculationSieveAnalysis);

        // The sample values come from the spare instance's field initializers; the no-argument
        // constructor leaves them untouched.
        edtMaterialRetained1.setText(sieveAnalysissample.MaterialRetained1);
        edtMaterialRetained2.setText(sieveAnalysissample.MaterialRetained2);
        edtMaterialRetained3.setText(sieveAnalysissample.MaterialRetained3);
        edtMaterialRetained4.setText(sieveAnalysissample.MaterialRetained4);
        edtMaterialRetained5.setText(sieveAnalysissample.MaterialRetained5);
        edtMaterialRetained6.setText(sieveAnalysissample.MaterialRetained6);
        edtMaterialRetained7.setText(sieveAnalysissample.MaterialRetained7);
        edtMaterialRetained8.setText(sieveAnalysissample.MaterialRetained8);
        edtMaterialRetained9.setText(sieveAnalysissample.MaterialRetained9);
        edtMaterialRetained10.setText(sieveAnalysissample.MaterialRetained10);
        edtMaterialRetained11.setText(sieveAnalysissample.MaterialRetained11);
        edtMaterialRetained12.setText(sieveAnalysissample.MaterialRetained12);
        edtMaterialRetained13.setText(sieveAnalysissample.MaterialRetained13);
        edtMaterialRetained14.setText(sieveAnalysissample.MaterialRetained14);
        edtMaterialRetained15.setText(sieveAnalysissample.MaterialRetained15);

        // The listener forwards to a method of the activity so that the calculation and its error
        // handling stay together in one place.
        btnCalSieveAnalysis.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onCalSieveAnalysisButtonClick();
            }
        });

    }

    /**
     * Leaves every field at its initializer: the fifteen sample masses are set and all result
     * strings are null. InstancesOfTheViewObjects uses it only to read those sample masses.
     */
    public SieveAnalysis()
    {
    }

    /**
     * Takes the fifteen mass texts in row order and computes every result field at once. The order
     * of steps is fixed by the data: the total comes first, percentages need the total, cumulative
     * values need the percentages in row order, and the fineness modulus and passing values need
     * the cumulative ones. Any text that does not parse as a float throws NumberFormatException
     * from here, which the click handler catches.
     */
    public SieveAnalysis(String materialretained1, String materialretained2, String materialretained3,
                         String materialretained4, String materialretained5, String materialretained6,
                         String materialretained7, String materialretained8, String materialretained9,
                         String materialretained10, String materialretained11, String materialretained12,
                         String materialretained13, String materialretained14, String materialretained15)
    {
        this.MaterialRetained1 = materialretained1;
        this.MaterialRetained2 = materialretained2;
        this.MaterialRetained3 = materialretained3;
        this.MaterialRetained4 = materialretained4;
        this.MaterialRetained5 = materialretained5;
        this.MaterialRetained6 = materialretained6;
        this.MaterialRetained7 = materialretained7;
        this.MaterialRetained8 = materialretained8;
        this.MaterialRetained9 = materialretained9;
        this.MaterialRetained10 = materialretained10;
        this.MaterialRetained11 = materialretained11;
        this.MaterialRetained12 = materialretained12;
        this.MaterialRetained13 = materialretained13;
        this.MaterialRetained14 = materialretained14;
        this.MaterialRetained15 = materialretained15;

        // Must come first, because every percentage below divides by this total.
        this.TotalMaterialRetained = TotalMaterialRetainedMth(materialretained1,materialretained2,materialretained3,
                                                              materialretained4,materialretained5,materialretained6,
                                                              materialretained7,materialretained8,materialretained9,
                                                              materialretained10,materialretained11,materialretained12,
                                                              materialretained13,materialretained14,materialretained15);
        // With the sample masses, row 6 gives 6.69 / 1085.5 × 100 ≈ 0.616 and row 7 gives 45.96 /
        // 1085.5 × 100 ≈ 4.234.
        this.PercentRetained1 = PercentRetainediMth(materialretained1, this.TotalMaterialRetained);
        this.PercentRetained2 = PercentRetainediMth(materialretained2, this.TotalMaterialRetained);
        this.PercentRetained3 = PercentRetainediMth(materialretained3, this.TotalMaterialRetained);
        this.PercentRetained4 = PercentRetainediMth(materialretained4, this.TotalMaterialRetained);
        this.PercentRetained5 = PercentRetainediMth(materialretained5, this.TotalMaterialRetained);
        this.PercentRetained6 = PercentRetainediMth(materialretained6, this.TotalMaterialRetained);
        this.PercentRetained7 = PercentRetainediMth(materialretained7, this.TotalMaterialRetained);
        this.PercentRetained8 = PercentRetainediMth(materialretained8, this.TotalMaterialRetained);
        this.PercentRetained9 = PercentRetainediMth(materialretained9, this.TotalMaterialRetained);
        this.PercentRetained10 = PercentRetainediMth(materialretained10, this.TotalMaterialRetained);
        this.PercentRetained11 = PercentRetainediMth(materialretained11, this.TotalMaterialRetained);
        this.PercentRetained12 = PercentRetainediMth(materialretained12, this.TotalMaterialRetained);
        this.PercentRetained13 = PercentRetainediMth(materialretained13, this.TotalMaterialRetained);
        this.PercentRetained14 = PercentRetainediMth(materialretained14, this.TotalMaterialRetained);
        this.PercentRetained15 = PercentRetainediMth(materialretained15, this.TotalMaterialRetained);
        
        // The first row has no earlier row to add, so its cumulative value is its own percent
        // retained, passed through as the same string.
        this.AccPercentRetained1 = AccPercentRetainediMth(this.PercentRetained1);
        // Each call adds this row's percent to the previous cumulative value. With the samples,
        // row 7 is about 0.616 + 4.234 = 4.850, and row 8, which has zero mass, repeats 4.850.
        this.AccPercentRetained2 = AccPercentRetainediMth(this.AccPercentRetained1, this.PercentRetained2);
        this.AccPercentRetained3 = AccPercentRetainediMth(this.AccPercentRetained2, this.PercentRetained3);
        this.AccPercentRetained4 = AccPercentRetainediMth(this.AccPercentRetained3, this.PercentRetained4);
        this.AccPercentRetained5 = AccPercentRetainediMth(this.AccPercentRetained4, this.PercentRetained5);
        this.AccPercentRetained6 = AccPercentRetainediMth(this.AccPercentRetained5, this.PercentRetained6);
        this.AccPercentRetained7 = AccPercentRetainediMth(this.AccPercentRetained6, this.PercentRetained7);
        this.AccPercentRetained8 = AccPercentRetainediMth(this.AccPercentRetained7, this.PercentRetained8);
        this.AccPercentRetained9 = AccPercentRetainediMth(this.AccPercentRetained8, this.PercentRetained9);
        this.AccPercentRetained10 = AccPercentRetainediMth(this.AccPercentRetained9, this.PercentRetained10);
        this.AccPercentRetained11 = AccPercentRetainediMth(this.AccPercentRetained10, this.PercentRetained11);
        this.AccPercentRetained12 = AccPercentRetainediMth(this.AccPercentRetained11, this.PercentRetained12);
        this.AccPercentRetained13 = AccPercentRetainediMth(this.AccPercentRetained12, this.PercentRetained13);
        this.AccPercentRetained14 = AccPercentRetainediMth(this.AccPercentRetained13, this.PercentRetained14);
        this.AccPercentRetained15 = AccPercentRetainediMth(this.AccPercentRetained14, this.PercentRetained15);

        // Passes the cumulative values of rows 1, 3, 5, 6, 7, 9, 10, 11 and 12 only. With the
        // samples these are about 0, 0, 0, 0.616, 4.850, 13.937, 39.881, 62.891 and 94.037, which
        // sum to about 216.21 and give a modulus of about 2.16.
        this.FinessModulus = FinessModulusMth(this.AccPercentRetained1,this.AccPercentRetained3,this.AccPercentRetained5,
                this.AccPercentRetained6,this.AccPercentRetained7,this.AccPercentRetained9,
                this.AccPercentRetained10,this.AccPercentRetained11,this.AccPercentRetained12);

        // Each passing value depends only on the cumulative retained value of its own row. With
        // the samples, row 7 gives about 100 − 4.850 = 95.15, and row 15 gives about 0 because its
        // cumulative value reaches about 100.
        this.AccPercentPassing1 = AccPercentPassingMth(this.AccPercentRetained1);
        this.AccPercentPassing2 = AccPercentPassingMth(this.AccPercentRetained2);
        this.AccPercentPassing3 = AccPercentPassingMth(this.AccPercentRetained3);
        this.AccPercentPassing4 = AccPercentPassingMth(this.AccPercentRetained4);
        this.AccPercentPassing5 = AccPercentPassingMth(this.AccPercentRetained5);
        this.AccPercentPassing6 = AccPercentPassingMth(this.AccPercentRetained6);
        this.AccPercentPassing7 = AccPercentPassingMth(this.AccPercentRetained7);
        this.AccPercentPassing8 = AccPercentPassingMth(this.AccPercentRetained8);
        this.AccPercentPassing9 = AccPercentPassingMth(this.AccPercentRetained9);
        this.AccPercentPassing10 = AccPercentPassingMth(this.AccPercentRetained10);
        this.AccPercentPassing11 = AccPercentPassingMth(this.AccPercentRetained11);
        this.AccPercentPassing12 = AccPercentPassingMth(this.AccPercentRetained12);
        this.AccPercentPassing13 = AccPercentPassingMth(this.AccPercentRetained13);
        this.AccPercentPassing14 = AccPercentPassingMth(this.AccPercentRetained14);
        this.AccPercentPassing15 = AccPercentPassingMth(this.AccPercentRetained15);
    }

    /**
     * Parses all fifteen masses and returns their sum as a string, passed through
     * LibMathematics.round1 with 2 as its second argument. Negative masses are not rejected; they
     * simply lower the sum.
     */
    private String TotalMaterialRetainedMth(String matrr1, String matrr2, String matrr3,
                                            String matrr4, String matrr5, String matrr6,
                                            String matrr7, String matrr8, String matrr9,
                                            String matrr10, String matrr11, String matrr12,
                                            String matrr13, String matrr14, String matrr15)
    {
        // Float.parseFloat throws NumberFormatException on an empty or non-numeric box, so
        // clearing any single input makes the whole calculation fail.
        Float mass_r1_Flt = Float.parseFloat(matrr1);
        Float mass_r2_Flt = Float.parseFloat(matrr2);
        Float mass_r3_Flt = Float.parseFloat(matrr3);
        Float mass_r4_Flt = Float.parseFloat(matrr4);
        Float mass_r5_Flt = Float.parseFloat(matrr5);
        Float mass_r6_Flt = Float.parseFloat(matrr6);
        Float mass_r7_Flt = Float.parseFloat(matrr7);
        Float mass_r8_Flt = Float.parseFloat(matrr8);
        Float mass_r9_Flt = Float.parseFloat(matrr9);
        Float mass_r10_Flt = Float.parseFloat(matrr10);
        Float mass_r11_Flt = Float.parseFloat(matrr11);
        Float mass_r12_Flt = Float.parseFloat(matrr12);
        Float mass_r13_Flt = Float.parseFloat(matrr13);
        Float mass_r14_Flt = Float.parseFloat(matrr14);
        Float mass_r15_Flt = Float.parseFloat(matrr15);
        Float MaterialRetainedTotal =   LibMathematics.round1(mass_r1_Flt + mass_r2_Flt + mass_r3_Flt +
                mass_r4_Flt + mass_r5_Flt + mass_r6_Flt +
                mass_r7_Flt + mass_r8_Flt + mass_r9_Flt +
                mass_r10_Flt + mass_r11_Flt + mass_r12_Flt +
                mass_r13_Flt + mass_r14_Flt + mass_r15_Flt,2);
        // The percentage step parses this string again, so whatever String.valueOf produces here
        // must stay parseable by Float.parseFloat.
        return String.valueOf(MaterialRetainedTotal);
    }

    /**
     * Returns mass / total × 100 as a string, passed through round1 with 3 as its second argument.
     * The total comes in as the string made by TotalMaterialRetainedMth, so each row is divided by
     * that processed total and not by a fresh sum.
     */
    private String PercentRetainediMth(String massRetainedi, String massRetainedTotal)
    {
        Float massRetainedi_Flt = Float.parseFloat(massRetainedi);
        Float massRetainedTotal_Flt = Float.parseFloat(massRetainedTotal);
        // Float division by a zero total does not throw in Java; it yields NaN for a zero mass or
        // Infinity for a non-zero one, and that value goes on to round1.
        Float PercentRetainediFlt = LibMathematics.round1((massRetainedi_Flt / massRetainedTotal_Flt) * 100, 3);
        return String.valueOf(PercentRetainediFlt);
    }

    /**
     * The first cumulative value is the first percent itself; an overload keeps the call sites in
     * the constructor uniform.
     */
    private String AccPercentRetainediMth(String percentRetainedi1)
    {
        return percentRetainedi1;
    }

    /**
     * Adds one row's percent to the running total of the rows above it. Because every step
     * reparses and rounds again, small rounding differences can add up across fifteen rows, so the
     * last row may land slightly off 100.
     */
    private String AccPercentRetainediMth(String accPercentRetainednminus1, String percentRetainedi)
    {
        Float accPercentRetainednminus1_Flt = Float.parseFloat(accPercentRetainednminus1);
        Float percentRetainedi_Flt = Float.parseFloat(percentRetainedi);
        Float AccPercentRetainediFlt = LibMathematics.round1(accPercentRetainednminus1_Flt + percentRetainedi_Flt, 3);
        return String.valueOf(AccPercentRetainediFlt);
    }

    /**
     * The complement of a cumulative percent retained: 100 minus the parsed value, passed through
     * round1 with 3 as its second argument.
     */
    private String AccPercentPassingMth(String accPercentRetainedi)
    {
        Float AccPercentPassingFlt = LibMathematics.round1(100- Float.parseFloat(accPercentRetainedi), 3);
        return String.valueOf(AccPercentPassingFlt);
    }

    /**
     * Sums the nine cumulative percentages passed in and divides by 100, then passes the result
     * through round1 with 2 as its second argument. Which rows count is decided entirely by the
     * caller's argument list; the parameter names record those rows but are not checked.
     */
    private String FinessModulusMth(String accpercentRetained1, String accpercentRetained3, String accpercentRetained5,
                                    String accpercentRetained6, String accpercentRetained7, String accpercentRetained9,
                                    String accpercentRetained10, String accpercentRetained11, String accpercentRetained12)
    {
        Float v1 = Float.parseFloat(accpercentRetained1);
        Float v2 = Float.parseFloat(accpercentRetained3);
        Float v3 = Float.parseFloat(accpercentRetained5);
        Float v4 = Float.parseFloat(accpercentRetained6);
        Float v5 = Float.parseFloat(accpercentRetained7);
        Float v6 = Float.parseFloat(accpercentRetained9);
        Float v7 = Float.parseFloat(accpercentRetained10);
        Float v8 = Float.parseFloat(accpercentRetained11);
        Float v9 = Float.parseFloat(accpercentRetained12);
        // Dividing by 100 turns a sum of percentages into a plain number; with the samples, 216.21
        // becomes about 2.16.
        Float FinessModulusFlt = LibMathematics.round1((v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9)/100, 2);
        return String.valueOf(FinessModulusFlt);
    }

    /**
     * Reads the current input texts, builds a calculating instance, and copies every result into
     * its view. If the constructor throws, no view is updated, so earlier results stay on screen
     * beside the new, failed input.
     */
    private void onCalSieveAnalysisButtonClick()
    {
        try
        {
            // All fifteen texts are read before any parsing starts, and the constructor does all
            // the work, so a failure on any row stops the whole update rather than leaving it half
            // done.
            SieveAnalysis sieveAnalysissample = new SieveAnalysis(edtMaterialRetained1.getText().toString(), edtMaterialRetained2.getText().toString(), edtMaterialRetained3.getText().toString(),
                                                          edtMaterialRetained4.getText().toString(), edtMaterialRetained5.getText().toString(), edtMaterialRetained6.getText().toString(),
                                                          edtMaterialRetained7.getText().toString(), edtMaterialRetained8.getText().toString(), edtMaterialRetained9.getText().toString(),
                                                          edtMaterialRetained10.getText().toString(), edtMaterialRetained11.getText().toString(), edtMaterialRetained12.getText().toString(),
                                                          edtMaterialRetained13.getText().toString(), edtMaterialRetained14.getText().toString(), edtMaterialRetained15.getText().toString());

            // Each result view takes its value from the new instance, not from the activity's own
            // result fields, which stay null.
            tvTotalMaterialRetained.setText(sieveAnalysissample.TotalMaterialRetained);

            tvPercentRetained1.setText(sieveAnalysissample.PercentRetained1);
            tvPercentRetained2.setText(sieveAnalysissample.PercentRetained2);
            tvPercentRetained3.setText(sieveAnalysissample.PercentRetained3);
            tvPercentRetained4.setText(sieveAnalysissample.PercentRetained4);
            tvPercentRetained5.setText(sieveAnalysissample.PercentRetained5);
            tvPercentRetained6.setText(sieveAnalysissample.PercentRetained6);
            tvPercentRetained7.setText(sieveAnalysissample.PercentRetained7);
            tvPercentRetained8.setText(sieveAnalysissample.PercentRetained8);
            tvPercentRetained9.setText(sieveAnalysissample.PercentRetained9);
            tvPercentRetained10.setText(sieveAnalysissample.PercentRetained10);
            tvPercentRetained11.setText(sieveAnalysissample.PercentRetained11);
            tvPercentRetained12.setText(sieveAnalysissample.PercentRetained12);
            tvPercentRetained13.setText(sieveAnalysissample.PercentRetained13);
            tvPercentRetained14.setText(sieveAnalysissample.PercentRetained14);
            tvPercentRetained15.setText(sieveAnalysissample.PercentRetained15);

            tvAccPercentRetained1.setText(sieveAnalysissample.AccPercentRetained1);
            tvAccPercentRetained2.setText(sieveAnalysissample.AccPercentRetained2);
            tvAccPercentRetained3.setText(sieveAnalysissample.AccPercentRetained3);
            tvAccPercentRetained4.setText(sieveAnalysissample.AccPercentRetained4);
            tvAccPercentRetained5.setText(sieveAnalysissample.AccPercentRetained5);
            tvAccPercentRetained6.setText(sieveAnalysissample.AccPercentRetained6);
            tvAccPercentRetained7.setText(sieveAnalysissample.AccPercentRetained7);
            tvAccPercentRetained8.setText(sieveAnalysissample.AccPercentRetained8);
            tvAccPercentRetained9.setText(sieveAnalysissample.AccPercentRetained9);
            tvAccPercentRetained10.setText(sieveAnalysissample.AccPercentRetained10);
            tvAccPercentRetained11.setText(sieveAnalysissample.AccPercentRetained11);
            tvAccPercentRetained12.setText(sieveAnalysissample.AccPercentRetained12);
            tvAccPercentRetained13.setText(sieveAnalysissample.AccPercentRetained13);
            tvAccPercentRetained14.setText(sieveAnalysissample.AccPercentRetained14);
            tvAccPercentRetained15.setText(sieveAnalysissample.AccPercentRetained15);

            tvFinessModulus.setText(sieveAnalysissample.FinessModulus);

            tvAccPercentPassing1.setText(sieveAnalysissample.AccPercentPassing1);
            tvAccPercentPassing2.setText(sieveAnalysissample.AccPercentPassing2);
            tvAccPercentPassing3.setText(sieveAnalysissample.AccPercentPassing3);
            tvAccPercentPassing4.setText(sieveAnalysissample.AccPercentPassing4);
            tvAccPercentPassing5.setText(sieveAnalysissample.AccPercentPassing5);
            tvAccPercentPassing6.setText(sieveAnalysissample.AccPercentPassing6);
            tvAccPercentPassing7.setText(sieveAnalysissample.AccPercentPassing7);
            tvAccPercentPassing8.setText(sieveAnalysissample.AccPercentPassing8);
            tvAccPercentPassing9.setText(sieveAnalysissample.AccPercentPassing9);
            tvAccPercentPassing10.setText(sieveAnalysissample.AccPercentPassing10);
            tvAccPercentPassing11.setText(sieveAnalysissample.AccPercentPassing11);
            tvAccPercentPassing12.setText(sieveAnalysissample.AccPercentPassing12);
            tvAccPercentPassing13.setText(sieveAnalysissample.AccPercentPassing13);
            tvAccPercentPassing14.setText(sieveAnalysissample.AccPercentPassing14);
            tvAccPercentPassing15.setText(sieveAnalysissample.AccPercentPassing15);

            // Shown only after every view has been set, because any exception above jumps straight
            // to the catch block.
            Toast.makeText(getBaseContext(), "Calculated!", Toast.LENGTH_SHORT).show();
        }
        catch (Exception ex)
        {
            // The exception's toString text is shown as is, for example a NumberFormatException
            // naming the text that failed to parse.
            Toast.makeText(getBaseContext(),ex.toString(), Toast.LENGTH_SHORT).show();
        }

    }

}
