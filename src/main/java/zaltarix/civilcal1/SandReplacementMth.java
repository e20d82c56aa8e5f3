/*
 * An Android screen that works out a field density test by sand replacement, from weights the user
 * enters: the mass of sand that filled a test hole, the hole's volume, the material's natural and
 * dry densities, a corrected maximum dry density and a compaction coefficient. onCreate binds the
 * views, fills the inputs with sample values taken from the no-argument constructor, then
 * overwrites them with any values passed in the launching Intent. The Calculate button builds a
 * second instance through one of two computing constructors, which run the formula chain in their
 * field assignments, and copies its result fields into the screen. The Save button passes the
 * current inputs to SandReplacementMthSave as Intent extras under "COLUMN_" keys.
 */
package zaltarix.civilcal1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The class serves two roles: the visible Activity, and a plain holder of inputs and results that
 * the calculation code builds with new and then reads through its public String fields.
 */
public class SandReplacementMth extends AppCompatActivity {
    /**
     * edtMaterialmoisture1 is both an input and an output: Calculate reads it when the container
     * weights are "0" and otherwise overwrites it with the computed moisture.
     */
    EditText edtVolumeofmetalfunnel , edtBulkdensityofsand , edtWeightofplasticgallonjarfunnelsandbeforetest , edtWeightofnaturalmaterialfromthetesthole , edtWeightofplasticgallonjarfunnelsandaftertest , edtWeightofcontainer1 , edtWeightofcontainernaturalmaterial1 , edtWeightofcontainerdrymaterial1 , edtPercentofoversizeparticlessieve19_475mm , edtMaximumdrydensityoffineparticlessieve19_475mm , edtBulkspecificgravityofmaterialfromthetesthole , edtMaterialmoisture1 ;
    /**
     * Read-only result views, filled only by onCalSRMButtonClick.
     */
    TextView tvWeightofsandofthetesthole , tvVolumeofthetesthole , tvNaturaldensity1 , tvDrydensityofmaterialfromthetesthole , tvCorrectedmaximumdrydensity , tvCoefficientofcompaction1 ;
    Button btnCalculationSRM , btnSaveSRM ;

    /**
     * All values are kept as text; each formula step parses its inputs with Float.parseFloat, so
     * any empty or non-numeric entry fails the whole calculation.
     */
    public String Volumeofmetalfunnel , Bulkdensityofsand , Weightofplasticgallonjarfunnelsandbeforetest , Weightofnaturalmaterialfromthetesthole , Weightofplasticgallonjarfunnelsandaftertest , Weightofcontainer , Weightofcontainernaturalmaterial, Weightofcontainerdrymaterial, Percentofoversizeparticlessieve19_475mm, Maximumdrydensityoffineparticlessieve19_475mm;

    /**
     * Result fields are set by the computing constructors, and the *Mth helpers also assign their
     * own field before returning the same string.
     */
    public String Bulkspecificgravityofmaterialfromthetesthole ;
    public String Weightofsandofthetesthole;
    public String Volumeofthetesthole;
    public String Naturaldensity;
    public String Materialmoisture;
    public String Drydensityofmaterialfromthetesthole;
    public String Correctedmaximumdrydensity;
    public String Coefficientofcompaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand_replacement_mth);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Sand Replacement Method");

        // Must run after setContentView, or every findViewById lookup returns null.
        InstancesOfTheViewObjects();
    }

    /**
     * Binds every input and result view, seeds the inputs with defaults, wires both buttons and
     * then applies any loaded record, in that order, so loaded values win over defaults.
     */
    private void InstancesOfTheViewObjects() {
        edtVolumeofmetalfunnel = (EditText) findViewById(R.id.editTextVolumeofmetalfunnel);
        edtBulkdensityofsand = (EditText) findViewById(R.id.editTextBulkdensityofsand);
        edtWeightofplasticgallonjarfunnelsandbeforetest = (EditText) findViewById(R.id.editTextWeightofplasticgallonjarfunnelsandbeforetest);
        edtWeightofnaturalmaterialfromthetesthole = (EditText) findViewById(R.id.editTextWeightofnaturalmaterialfromthetesthole);
        edtWeightofplasticgallonjarfunnelsandaftertest = (EditText) findViewById(R.id.editTextWeightofplasticgallonjarfunnelsandaftertest);
        btnCalculationSRM = (Button) findViewById(R.id.buttonCalculationSRM);
        btnSaveSRM = (Button) findViewById(R.id.buttonSaveSRM);
        edtWeightofcontainer1 = (EditText) findViewById(R.id.editTextWeightofcontainer1);
        edtWeightofcontainernaturalmaterial1 = (EditText) findViewById(R.id.editTextWeightofcontainernaturalmaterial1);
        edtWeightofcontainerdrymaterial1 = (EditText) findViewById(R.id.editTextWeightofcontainerdrymaterial1);
        edtPercentofoversizeparticlessieve19_475mm = (EditText) findViewById(R.id.editTextPercentofoversizeparticlessieve19_4_75mm);
        edtMaximumdrydensityoffineparticlessieve19_475mm = (EditText) findViewById(R.id.editTextMaximumdrydensityoffineparticlessieve19_4_75mm);
        edtBulkspecificgravityofmaterialfromthetesthole = (EditText) findViewById(R.id.editTextBulkspecificgravityofmaterialfromthetesthole);

        tvWeightofsandofthetesthole = (TextView) findViewById(R.id.textViewWeightofsandofthetesthole);
        tvVolumeofthetesthole = (TextView) findViewById(R.id.textViewVolumeofthetesthole);
        tvNaturaldensity1 = (TextView) findViewById(R.id.textViewNaturaldensity1);
        edtMaterialmoisture1 = (EditText) findViewById(R.id.editTextMaterialmoisture1);
        tvDrydensityofmaterialfromthetesthole = (TextView) findViewById(R.id.textViewDrydensityofmaterialfromthetesthole);
        tvCorrectedmaximumdrydensity = (TextView) findViewById(R.id.textViewCorrectedmaximumdrydensity);
        tvCoefficientofcompaction1 = (TextView) findViewById(R.id.textViewCoefficientofcompaction1);

        //Set default value.
        SandReplacementMth sandsample = new SandReplacementMth();
        // The sample values come from the fields set by the no-argument constructor; the
        // materialmoisture field is left unset there, so edtMaterialmoisture1 is not seeded.
        edtVolumeofmetalfunnel.setText(sandsample.Volumeofmetalfunnel);
        edtBulkdensityofsand.setText(sandsample.Bulkdensityofsand);
        edtWeightofplasticgallonjarfunnelsandbeforetest.setText(sandsample.Weightofplasticgallonjarfunnelsandbeforetest);
        edtWeightofnaturalmaterialfromthetesthole.setText(sandsample.Weightofnaturalmaterialfromthetesthole);
        edtWeightofplasticgallonjarfunnelsandaftertest.setText(sandsample.Weightofplasticgallonjarfunnelsandaftertest);
        edtWeightofcontainer1.setText(sandsample.Weightofcontainer);
        edtWeightofcontainernaturalmaterial1.setText(sandsample.Weightofcontainernaturalmaterial);
        edtWeightofcontainerdrymaterial1.setText(sandsample.Weightofcontainerdrymaterial);
        edtPercentofoversizeparticlessieve19_475mm.setText(sandsample.Percentofoversizeparticlessieve19_475mm);
        edtMaximumdrydensityoffineparticlessieve19_475mm.setText(sandsample.Maximumdrydensityoffineparticlessieve19_475mm);
        edtBulkspecificgravityofmaterialfromthetesthole.setText(sandsample.Bulkspecificgravityofmaterialfromthetesthole);

        // Btn Calculate click
        btnCalculationSRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // All work and error handling happen in onCalSRMButtonClick, so a failure
                    // there shows a toast instead of crashing.
                    onCalSRMButtonClick();
            }
        });

        // Btn Save click
        btnSaveSRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveSRMButtonClick();
            }
        });
        // Runs last so a record passed by the launching Intent replaces the defaults set above.
        onLoadSRMButtonClick();
    }

    /**
     * Sand weight in the hole = jar weight before, minus jar weight after, minus the sand held by
     * the funnel (funnel volume times sand bulk density).
     */
    private String WeightofsandofthetestholeMth(String volumeofmetalfunnel,String bulkdensityofsand,String weightofplasticgallonjarfunnelsandbeforetest,String weightofplasticgallonjarfunnelsandaftertest){
        Float VolumeofmetalfunnelF = Float.parseFloat(volumeofmetalfunnel);
        Float BulkdensityofsandF = Float.parseFloat(bulkdensityofsand);
        Float WeightofplasticgallonjarfunnelsandbeforetestF = Float.parseFloat(weightofplasticgallonjarfunnelsandbeforetest);
        Float WeightofplasticgallonjarfunnelsandaftertestF = Float.parseFloat(weightofplasticgallonjarfunnelsandaftertest);
        // With the defaults: 6968 - 1911 - 1047.84 × 1.45 = 5057 - 1519.368 = 3537.632 before
        // LibMathematics.round1 is applied with argument 1.
        Float result = LibMathematics.round1(WeightofplasticgallonjarfunnelsandbeforetestF - WeightofplasticgallonjarfunnelsandaftertestF - (VolumeofmetalfunnelF*BulkdensityofsandF),1);
        Weightofsandofthetesthole = String.valueOf(result);
        return Weightofsandofthetesthole;
    }

    /**
     * Converts the sand mass back to a volume by dividing by the same bulk density; takes the
     * already-rounded string from WeightofsandofthetestholeMth, so its rounding carries forward.
     */
    private String VolumeofthetestholeMth(String weightofsandofthetesthole, String bulkdensityofsand){
        Float WeightofsandofthetestholeF = Float.parseFloat(weightofsandofthetesthole);
        Float BulkdensityofsandF = Float.parseFloat(bulkdensityofsand);
        // Defaults give about 3537.6 / 1.45 ≈ 2439.7; a bulk density of 0 gives Infinity rather
        // than an exception, since this is float division.
        Float result = LibMathematics.round1(WeightofsandofthetestholeF/BulkdensityofsandF,1);

        Volumeofthetesthole = String.valueOf(result);
        return Volumeofthetesthole;
    }

    /**
     * Natural density = mass of material dug from the hole divided by the hole volume computed in
     * VolumeofthetestholeMth.
     */
    private String NaturaldensityMth (String weightofnaturalmaterialfromthetesthole , String volumeofthetesthole){
        Float WeightofnaturalmaterialfromthetestholeF = Float.parseFloat(weightofnaturalmaterialfromthetesthole);
        Float VolumeofthetestholeF = Float.parseFloat(volumeofthetesthole);
        // Defaults give about 5575 / 2439.7 ≈ 2.285, passed to round1 with argument 3.
        Float result = LibMathematics.round1(WeightofnaturalmaterialfromthetestholeF/VolumeofthetestholeF,3);

        Naturaldensity = String.valueOf(result);
        return Naturaldensity;
    }

    /**
     * Combines the fine-fraction maximum dry density Df, the oversize percentage P and the bulk
     * specific gravity G as Df·100·G / (P·Df + G·(100 − P)).
     */
    private String CorrectedmaximumdrydensityMth (String percentofoversizeparticlessieve19_475mm,String maximumdrydensityoffineparticlessieve19_475mm,String bulkspecificgravityofmaterialfromthetesthole){
        Float PercentofoversizeparticlessieveF = Float.parseFloat(percentofoversizeparticlessieve19_475mm);
        Float MaximumdrydensityoffineparticlesF = Float.parseFloat(maximumdrydensityoffineparticlessieve19_475mm);
        Float BulkspecificgravityofmaterialF = Float.parseFloat(bulkspecificgravityofmaterialfromthetesthole);
        // Defaults: numerator 2.24 × 100 × 2.68 = 600.32, denominator 23.1 × 2.24 + 2.68 × 76.9 =
        // 51.744 + 206.092 = 257.836, so about 2.328; with P = 0 it reduces to Df.
        Float result = LibMathematics.round1((MaximumdrydensityoffineparticlesF*100*BulkspecificgravityofmaterialF)/((PercentofoversizeparticlessieveF*MaximumdrydensityoffineparticlesF)+(BulkspecificgravityofmaterialF*(100-PercentofoversizeparticlessieveF))),3);
        Correctedmaximumdrydensity = String.valueOf(result);
        return Correctedmaximumdrydensity;
    }
    /**
     * Holds the sample record used to pre-fill the form; it computes nothing, so every result
     * field stays null.
     */
    public SandReplacementMth(){
        Volumeofmetalfunnel = "1047.84";
        Bulkdensityofsand = "1.45";
        Weightofplasticgallonjarfunnelsandbeforetest = "6968";
        Weightofnaturalmaterialfromthetesthole = "5575";
        Weightofplasticgallonjarfunnelsandaftertest = "1911";
        Weightofcontainer = "100.00";
        Weightofcontainernaturalmaterial = "318.54";
        Weightofcontainerdrymaterial = "305.38";
        Percentofoversizeparticlessieve19_475mm = "23.1";
        Maximumdrydensityoffineparticlessieve19_475mm = "2.24";
        Bulkspecificgravityofmaterialfromthetesthole = "2.68";
    }
    /**
     * Used when container weights are given: stores the eleven inputs, then computes each result
     * in dependency order, because each step parses the string produced by the step before it.
     */
    public SandReplacementMth(String volumeofmetalfunnel, String bulkdensityofsand, String weightofplasticgallonjarfunnelsandbeforetest, String weightofnaturalmaterialfromthetesthole, String weightofplasticgallonjarfunnelsandaftertest, String weightofcontainer, String weightofcontainernaturalmaterial, String weightofcontainerdrymaterial, String percentofoversizeparticlessieve19_475mm, String maximumdrydensityoffineparticlessieve19_475mm, String bulkspecificgravityofmaterialfromthetesthole) {
        Volumeofmetalfunnel = volumeofmetalfunnel;
        Bulkdensityofsand = bulkdensityofsand;
        Weightofplasticgallonjarfunnelsandbeforetest = weightofplasticgallonjarfunnelsandbeforetest;
        Weightofnaturalmaterialfromthetesthole = weightofnaturalmaterialfromthetesthole;
        Weightofplasticgallonjarfunnelsandaftertest = weightofplasticgallonjarfunnelsandaftertest;
        Weightofcontainer = weightofcontainer;
        Weightofcontainernaturalmaterial = weightofcontainernaturalmaterial;
        Weightofcontainerdrymaterial = weightofcontainerdrymaterial;
        Percentofoversizeparticlessieve19_475mm = percentofoversizeparticlessieve19_475mm;
        Maximumdrydensityoffineparticlessieve19_475mm = maximumdrydensityoffineparticlessieve19_475mm;
        Bulkspecificgravityofmaterialfromthetesthole = bulkspecificgravityofmaterialfromthetesthole;
        // Chain: sand weight → hole volume → natural density → moisture → dry density, then
        // corrected maximum dry density and, from it and the dry density, the compaction
        // coefficient.
        Weightofsandofthetesthole = WeightofsandofthetestholeMth(Volumeofmetalfunnel , Bulkdensityofsand , Weightofplasticgallonjarfunnelsandbeforetest , Weightofplasticgallonjarfunnelsandaftertest);
        Volumeofthetesthole = VolumeofthetestholeMth (Weightofsandofthetesthole , Bulkdensityofsand);
        Naturaldensity = NaturaldensityMth (Weightofnaturalmaterialfromthetesthole , Volumeofthetesthole);
        // Moisture is derived by LibCivilEng from the empty, wet and dry container weights rather
        // than read from the form.
        Materialmoisture = LibCivilEng.MaterialmoistureMth (Weightofcontainer , Weightofcontainernaturalmaterial , Weightofcontainerdrymaterial);
        Drydensityofmaterialfromthetesthole = LibCivilEng.DrydensityMth (Naturaldensity , Materialmoisture);
        Correctedmaximumdrydensity = CorrectedmaximumdrydensityMth(Percentofoversizeparticlessieve19_475mm , Maximumdrydensityoffineparticlessieve19_475mm , Bulkspecificgravityofmaterialfromthetesthole);
        Coefficientofcompaction = LibCivilEng.CoefficientofcompactionMth(Drydensityofmaterialfromthetesthole , Correctedmaximumdrydensity) ;
    }

    /**
     * Used when the container weights are "0": takes the moisture directly from the caller and
     * otherwise runs the same chain as the eleven-argument constructor.
     */
    public SandReplacementMth(String volumeofmetalfunnel, String bulkdensityofsand, String weightofplasticgallonjarfunnelsandbeforetest, String weightofnaturalmaterialfromthetesthole, String weightofplasticgallonjarfunnelsandaftertest, String materialmoisture,  String percentofoversizeparticlessieve19_475mm, String maximumdrydensityoffineparticlessieve19_475mm, String bulkspecificgravityofmaterialfromthetesthole) {
        Volumeofmetalfunnel = volumeofmetalfunnel;
        Bulkdensityofsand = bulkdensityofsand;
        Weightofplasticgallonjarfunnelsandbeforetest = weightofplasticgallonjarfunnelsandbeforetest;
        Weightofnaturalmaterialfromthetesthole = weightofnaturalmaterialfromthetesthole;
        Weightofplasticgallonjarfunnelsandaftertest = weightofplasticgallonjarfunnelsandaftertest;
        // The container weights are fixed at "0" so their fields are not null; nothing in this
        // constructor reads them.
        Weightofcontainer = "0";
        Weightofcontainernaturalmaterial = "0";
        Weightofcontainerdrymaterial = "0";
        Percentofoversizeparticlessieve19_475mm = percentofoversizeparticlessieve19_475mm;
        Maximumdrydensityoffineparticlessieve19_475mm = maximumdrydensityoffineparticlessieve19_475mm;
        Bulkspecificgravityofmaterialfromthetesthole = bulkspecificgravityofmaterialfromthetesthole;
        Weightofsandofthetesthole = WeightofsandofthetestholeMth(Volumeofmetalfunnel , Bulkdensityofsand , Weightofplasticgallonjarfunnelsandbeforetest , Weightofplasticgallonjarfunnelsandaftertest);
        Volumeofthetesthole = VolumeofthetestholeMth (Weightofsandofthetesthole , Bulkdensityofsand);
        Naturaldensity = NaturaldensityMth (Weightofnaturalmaterialfromthetesthole , Volumeofthetesthole);
        // The supplied moisture string is used as given and must parse in
        // LibCivilEng.DrydensityMth.
        Materialmoisture = materialmoisture;
        Drydensityofmaterialfromthetesthole = LibCivilEng.DrydensityMth (Naturaldensity , Materialmoisture);
        Correctedmaximumdrydensity = CorrectedmaximumdrydensityMth(Percentofoversizeparticlessieve19_475mm , Maximumdrydensityoffineparticlessieve19_475mm , Bulkspecificgravityofmaterialfromthetesthole);
        Coefficientofcompaction = LibCivilEng.CoefficientofcompactionMth(Drydensityofmaterialfromthetesthole , Correctedmaximumdrydensity) ;
    }



    // Button Calculate Click
    private void onCalSRMButtonClick(){
        // Any exception thrown by either branch, such as a NumberFormatException from an empty
        // field, is caught and its text shown in a toast.
        try{
            // Exact text comparison: only the literal "0" in either the wet or dry container field
            // selects the entered-moisture branch; "0.0" or an empty field still takes this
            // computed-moisture path.
            if(!edtWeightofcontainernaturalmaterial1.getText().toString().equals("0") && !edtWeightofcontainerdrymaterial1.getText().toString().equals("0")){
                // Argument order must match the eleven-argument constructor's parameter order;
                // swapping two fields silently changes the results.
                SandReplacementMth sandsample = new SandReplacementMth(edtVolumeofmetalfunnel.getText().toString(),edtBulkdensityofsand.getText().toString(),edtWeightofplasticgallonjarfunnelsandbeforetest.getText().toString(),edtWeightofnaturalmaterialfromthetesthole.getText().toString(),edtWeightofplasticgallonjarfunnelsandaftertest.getText().toString(),edtWeightofcontainer1.getText().toString(),edtWeightofcontainernaturalmaterial1.getText().toString(), edtWeightofcontainerdrymaterial1.getText().toString(),edtPercentofoversizeparticlessieve19_475mm.getText().toString(),edtMaximumdrydensityoffineparticlessieve19_475mm.getText().toString(),edtBulkspecificgravityofmaterialfromthetesthole.getText().toString());
                tvWeightofsandofthetesthole.setText(sandsample.Weightofsandofthetesthole);//SetResult here
                tvVolumeofthetesthole .setText(sandsample.Volumeofthetesthole);//SetResult here
                tvNaturaldensity1 .setText(sandsample.Naturaldensity);//SetResult here
                // The computed moisture is written back into the input field, so a later Calculate
                // with container weights of "0" reuses it.
                edtMaterialmoisture1 .setText(sandsample.Materialmoisture);//SetResult here
                tvDrydensityofmaterialfromthetesthole .setText(sandsample.Drydensityofmaterialfromthetesthole);//SetResult here
                tvCorrectedmaximumdrydensity .setText(sandsample.Correctedmaximumdrydensity);//SetResult here
                tvCoefficientofcompaction1 .setText(sandsample.Coefficientofcompaction);//SetResult here

            }else{
                // Nine-argument path: the moisture typed into edtMaterialmoisture1 replaces the
                // container-weight calculation.
                SandReplacementMth sandsample = new SandReplacementMth(edtVolumeofmetalfunnel.getText().toString(),edtBulkdensityofsand.getText().toString(),edtWeightofplasticgallonjarfunnelsandbeforetest.getText().toString(),edtWeightofnaturalmaterialfromthetesthole.getText().toString(),edtWeightofplasticgallonjarfunnelsandaftertest.getText().toString(),edtMaterialmoisture1.getText().toString(),edtPercentofoversizeparticlessieve19_475mm.getText().toString(),edtMaximumdrydensityoffineparticlessieve19_475mm.getText().toString(),edtBulkspecificgravityofmaterialfromthetesthole.getText().toString());
                tvWeightofsandofthetesthole.setText(sandsample.Weightofsandofthetesthole);//SetResult here
                tvVolumeofthetesthole .setText(sandsample.Volumeofthetesthole);//SetResult here
                tvNaturaldensity1 .setText(sandsample.Naturaldensity);//SetResult here
                edtMaterialmoisture1 .setText(sandsample.Materialmoisture);//SetResult here
                tvDrydensityofmaterialfromthetesthole .setText(sandsample.Drydensityofmaterialfromthetesthole);//SetResult here
                tvCorrectedmaximumdrydensity .setText(sandsample.Correctedmaximumdrydensity);//SetResult here
                tvCoefficientofcompaction1 .setText(sandsample.Coefficientofcompaction);//SetResult here
            }
            // Shown only when construction and every setText succeeded, since an exception skips
            // straight to the catch.
            Toast.makeText(getBaseContext(), "Calculated!" , Toast.LENGTH_SHORT).show();} catch(Exception e){
            Toast.makeText(getBaseContext(), e.toString() , Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The keys must match the ones read back in onLoadSRMButtonClick.
     */
    private void onSaveSRMButtonClick(){
        // Sends the raw form text, not the computed results, apart from moisture, which holds
        // whatever the field shows at the time, computed or typed.
        Intent secondIntent = new Intent(this,SandReplacementMthSave.class);
        secondIntent.putExtra("COLUMN_Volumeofmetalfunnel", edtVolumeofmetalfunnel.getText().toString());
        secondIntent.putExtra("COLUMN_Bulkdensityofsand", edtBulkdensityofsand.getText().toString());
        secondIntent.putExtra("COLUMN_Weightofplasticgallonjarfunnelsandbeforetest", edtWeightofplasticgallonjarfunnelsandbeforetest.getText().toString());
        secondIntent.putExtra("COLUMN_Weightofnaturalmaterialfromthetesthole", edtWeightofnaturalmaterialfromthetesthole.getText().toString());
        secondIntent.putExtra("COLUMN_Weightofplasticgallonjarfunnelsandaftertest", edtWeightofplasticgallonjarfunnelsandaftertest.getText().toString());
        secondIntent.putExtra("COLUMN_Weightofcontainer", edtWeightofcontainer1.getText().toString());
        secondIntent.putExtra("COLUMN_Weightofcontainernaturalmaterial", edtWeightofcontainernaturalmaterial1.getText().toString());
        secondIntent.putExtra("COLUMN_Weightofcontainerdrymaterial", edtWeightofcontainerdrymaterial1.getText().toString());
        secondIntent.putExtra("COLUMN_Percentofoversizeparticlessieve19_475mm", edtPercentofoversizeparticlessieve19_475mm.getText().toString());
        secondIntent.putExtra("COLUMN_Maximumdrydensityoffineparticlessieve19_475mm", edtMaximumdrydensityoffineparticlessieve19_475mm.getText().toString());
        secondIntent.putExtra("COLUMN_Bulkspecificgravityofmaterialfromthetesthole", edtBulkspecificgravityofmaterialfromthetesthole.getText().toString());
        // Moisture is saved so a record without container weights can still be recalculated after
        // loading.
        secondIntent.putExtra("COLUMN_Materialmoisture", edtMaterialmoisture1.getText().toString());
        startActivity(secondIntent);
    }

    /**
     * Restores a record from the launching Intent's extras; runs on every creation of the screen,
     * not only from a button.
     */
    private void onLoadSRMButtonClick() {
        try {
            // When the Intent has no extras, getExtras() returns null and this line throws, so the
            // catch shows the "No data!" toast and the defaults stay; a missing key also throws
            // here, leaving earlier fields already overwritten.
            edtVolumeofmetalfunnel.setText(getIntent().getExtras().get("COLUMN_Volumeofmetalfunnel").toString());
            edtBulkdensityofsand.setText(getIntent().getExtras().get("COLUMN_Bulkdensityofsand").toString());
            edtWeightofplasticgallonjarfunnelsandbeforetest.setText(getIntent().getExtras().get("COLUMN_Weightofplasticgallonjarfunnelsandbeforetest").toString());
            edtWeightofnaturalmaterialfromthetesthole.setText(getIntent().getExtras().get("COLUMN_Weightofnaturalmaterialfromthetesthole").toString());
            edtWeightofplasticgallonjarfunnelsandaftertest.setText(getIntent().getExtras().get("COLUMN_Weightofplasticgallonjarfunnelsandaftertest").toString());
            edtWeightofcontainer1.setText(getIntent().getExtras().get("COLUMN_Weightofcontainer").toString());
            edtWeightofcontainernaturalmaterial1.setText(getIntent().getExtras().get("COLUMN_Weightofcontainernaturalmaterial").toString());
            edtWeightofcontainerdrymaterial1.setText(getIntent().getExtras().get("COLUMN_Weightofcontainerdrymaterial").toString());
            edtPercentofoversizeparticlessieve19_475mm.setText(getIntent().getExtras().get("COLUMN_Percentofoversizeparticlessieve19_475mm").toString());
            edtMaximumdrydensityoffineparticlessieve19_475mm.setText(getIntent().getExtras().get("COLUMN_Maximumdrydensityoffineparticlessieve19_475mm").toString());
            edtBulkspecificgravityofmaterialfromthetesthole.setText(getIntent().getExtras().get("COLUMN_Bulkspecificgravityofmaterialfromthetesthole").toString());
            // getStringExtra returns null for an absent key instead of throwing, unlike the lines
            // above.
            edtMaterialmoisture1.setText(getIntent().getStringExtra("COLUMN_Materialmoisture"));
            Toast.makeText(getBaseContext(), "Load record!", Toast.LENGTH_SHORT).show();
        } catch (Exception e){
            // Also reached when the screen is opened without a record, so this toast can appear on
            // a normal first launch.
            Toast.makeText(getBaseContext(), "No data! Please load data before clicking Load button", Toast.LENGTH_SHORT).show();
        }
    }
}
