/*
 * Adjusts a concrete mix design given with oven-dry aggregate weights: it raises the aggregate
 * weights by their moisture, lowers the mixing water by the free water the aggregates carry, and
 * then scales everything by a batch quantity. On start the screen fills its seventeen inputs from
 * a default instance built with the no-argument constructor, then overwrites them from intent
 * extras when those are present. Pressing calculate passes the input text to the
 * seventeen-argument constructor, which computes every adjusted value, and the handler copies ten
 * of them into the output views. Pressing save forwards the raw inputs, not the results, to
 * ConcreteAdjMixDesgODSave.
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
 * Serves both as the screen and, through its constructors, as a plain value holder; instances made
 * here with new are not started as screens and are used only for their fields.
 */
public class ConcreteAdjMixDesgOD extends AppCompatActivity {
    /**
     * Inputs and results are kept as text. The "Adjusted" results are filled only by the
     * 17-argument constructor and stay null after the no-argument one.
     */
    public String Cement, Silicafume, Flyash, Slag, Water, Admixture, Admixture2, CoarseAggregate, CoarseAggregateAbsorption,
            CoarseAggregateTotalMoistureContent, NaturalSand,NaturalSandAbsorption, NaturalSandTotalMoistureContent,
            ManufacturedSand, ManufacturedSandAbsorption, ManufacturedSandTotalMoistureContent, QuantityOfBatch, CoarseAggregateAdjusted,
            NaturalSandAdjusted, ManufacturedSandAdjusted, WaterAdjusted, CementAdjusted, SilicafumeAdjusted, FlyashAdjusted, SlagAdjusted,
            AdmixtureAdjusted, AdmixtureAdjusted2;
    /**
     * Input boxes, numbered 0 to 16 in the trailing comments in the same order as the
     * seventeen-argument constructor's parameters, the save extras and LoadDataConcreteAdjOD.
     */
    EditText
            edtCement,
            edtSilicafume,
            edtFlyash,
            edtSlag,
            edtWater,
            edtAdmixture,
            edtAdmixture2,
            edtCoarseAggregate,
            edtCoarseAggregateAbsorption,
            edtCoarseAggregateTotalMoistureContent,
            edtNaturalSand,
            edtNaturalSandAbsorption,
            edtNaturalSandTotalMoistureContent,
            edtManufacturedSand,
            edtManufacturedSandAbsorption,
            edtManufacturedSandTotalMoistureContent,
            edtQuantityOfBatch;
    /**
     * Ten result views; the batch quantity has none because it is only a multiplier applied to the
     * other values.
     */
    TextView
            tvCement,
            tvSilicafume,
            tvFlyash,
            tvSlag,
            tvWaterAdjusted,
            tvAdmixture,
            tvAdmixture2,
            tvCoarseAggregateAdjusted,
            tvNaturalSandAdjusted,
            tvManufacturedSandAdjusted;
    Button
            btnCalConcreteAdjOD,
            btnSaveConcreteAdjOD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concrete_adj_mix_desg_od);
        // logo on actionbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Adjust mix design (OD)");
        // Must run after setContentView, because every findViewById inside it looks in this layout
        // and would return null otherwise.
        InstancesOfTheViewObjects();
    }
    private void InstancesOfTheViewObjects() {
        // Built only to read the default strings; its Adjusted fields stay null and are not used
        // here.
        ConcreteAdjMixDesgOD ConcreteMix = new ConcreteAdjMixDesgOD();
        // EditTexts - Input
        edtCement = (EditText)findViewById(R.id.editTextCement);                                            // 0
        edtSilicafume = (EditText)findViewById(R.id.editTextSilicafume);                                    // 1
        edtFlyash = (EditText)findViewById(R.id.editTextFlyash);                                            // 2
        edtSlag = (EditText)findViewById(R.id.editTextSlag);                                                // 3
        edtWater = (EditText)findViewById(R.id.editTextWater);                                              // 4
        edtAdmixture = (EditText)findViewById(R.id.editTextAdmixture);                                      // 5
        edtAdmixture2 = (EditText)findViewById(R.id.editTextAdmixture2);                                    // 6
        edtCoarseAggregate = (EditText)findViewById(R.id.editTextCoarseAggregate);                          // 7
        edtCoarseAggregateAbsorption = (EditText)findViewById(R.id.editTextCoarseAggregateAbsorption);      // 8
        edtCoarseAggregateTotalMoistureContent = (EditText)findViewById(R.id.editTextCoarseAggregateTotalMoistureContent);// 9
        edtNaturalSand = (EditText)findViewById(R.id.editTextNaturalSand);                                  // 10
        edtNaturalSandAbsorption = (EditText)findViewById(R.id.editTextNaturalSandAbsorption);              // 11
        edtNaturalSandTotalMoistureContent = (EditText)findViewById(R.id.editTextNaturalSandTotalMoistureContent);  // 12
        edtManufacturedSand = (EditText)findViewById(R.id.editTextManufacturedSand);                        // 13
        edtManufacturedSandAbsorption = (EditText)findViewById(R.id.editTextManufacturedSandAbsorption);    // 14
        edtManufacturedSandTotalMoistureContent = (EditText)findViewById(R.id.editTextManufacturedSandTotalMoistureContent);        // 15
        edtQuantityOfBatch = (EditText)findViewById(R.id.editTextQuantityOfBatch);                          // 16
        // TextViews - Output
        tvCement = (TextView)findViewById(R.id.textViewCementAfterAdj);                                         // 0
        tvSilicafume = (TextView)findViewById(R.id.textViewSilicafumeAfterAdj);                                 // 1
        tvFlyash = (TextView)findViewById(R.id.textViewFlyashAfterAdj);                                         // 2
        tvSlag = (TextView)findViewById(R.id.textViewSlagAfterAdj);                                             // 3
        tvWaterAdjusted = (TextView)findViewById(R.id.textViewWaterAfterAdj);                                   // 4
        tvAdmixture = (TextView)findViewById(R.id.textViewAdmixtureAfterAdj);                                   // 5
        tvAdmixture2 = (TextView)findViewById(R.id.textViewAdmixtureAfterAdj2);                                 // 6
        tvCoarseAggregateAdjusted = (TextView)findViewById(R.id.textViewCoarseAggregateAfterAdj);           // 7
        tvNaturalSandAdjusted = (TextView)findViewById(R.id.textViewNaturalSandAfterAdj);                   // 8
        tvManufacturedSandAdjusted = (TextView)findViewById(R.id.textViewManufacturedSandAfterAdj);         // 9
        // Buttons
        btnCalConcreteAdjOD = (Button)findViewById(R.id.buttonCalConcreteAdjOD);                            // 0
        btnSaveConcreteAdjOD = (Button)findViewById(R.id.buttonSaveConcreteAdjOD);                          // 1
        // default values
        edtCement.setText(ConcreteMix.Cement);
        edtSilicafume.setText(ConcreteMix.Silicafume);
        edtFlyash.setText(ConcreteMix.Flyash);
        edtSlag.setText(ConcreteMix.Slag);
        edtWater.setText(ConcreteMix.Water);
        edtAdmixture.setText(ConcreteMix.Admixture);
        edtAdmixture2.setText(ConcreteMix.Admixture2);
        edtCoarseAggregate.setText(ConcreteMix.CoarseAggregate);
        edtCoarseAggregateAbsorption.setText(ConcreteMix.CoarseAggregateAbsorption);
        edtCoarseAggregateTotalMoistureContent.setText(ConcreteMix.CoarseAggregateTotalMoistureContent);
        edtNaturalSand.setText(ConcreteMix.NaturalSand);
        edtNaturalSandAbsorption.setText(ConcreteMix.NaturalSandAbsorption);
        edtNaturalSandTotalMoistureContent.setText(ConcreteMix.NaturalSandTotalMoistureContent);
        edtManufacturedSand.setText(ConcreteMix.ManufacturedSand);
        edtManufacturedSandAbsorption.setText(ConcreteMix.ManufacturedSandAbsorption);
        edtManufacturedSandTotalMoistureContent.setText(ConcreteMix.ManufacturedSandTotalMoistureContent);
        edtQuantityOfBatch.setText(ConcreteMix.QuantityOfBatch);
        btnCalConcreteAdjOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalConcreteAdjODButtonClick();
            }
        });
        btnSaveConcreteAdjOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveConcreteAdjODButtonClick();
            }
        });
        // Runs last so that values passed in the intent replace the defaults set above.
        LoadDataConcreteAdjOD();
    }

    // adjust one aggregate with its total moisture content
    private String AdjustAggOvenDryMth (String Aggregate, String TotalMoistureContent, String QuantityOfBatch){
        // Raises the oven-dry aggregate weight by its total moisture percentage only; absorption
        // does not enter here, only in the water correction. Default coarse aggregate: 990 * (1 +
        // 1.2/100) = 1001.88 before rounding to whole units. Any text Float.parseFloat rejects, an
        // empty field included, throws NumberFormatException out to the caller.
        Float Agg = Float.parseFloat(Aggregate);
        Float TMC = Float.parseFloat(TotalMoistureContent);
        Float QOB = Float.parseFloat(QuantityOfBatch);
        String AdjustedAggOvenDry;
        // The unboxed Float is compared with 1 exactly, so "1", "1.0" and "1.00" all take this
        // branch and give a whole number with no decimal point, while 0.999 takes the scaled
        // branch.
        if (QOB == 1){
            int AdjustedAgg = (int) LibMathematics.round1(Agg * (1+ (TMC/100)),0);
            AdjustedAggOvenDry = String.valueOf(AdjustedAgg);
        }
        else {
            // Rounds the per-unit weight to a whole number first and only then multiplies, so the
            // batch result is that integer times QOB. With QOB 0.5 and the natural-sand defaults,
            // 492 * 1.067 = 524.964 is made whole before halving, then rounded to three places.
            int AdjustedAgg1 = (int) LibMathematics.round1(Agg * (1+ (TMC/100)),0);
            Float AdjustedAgg = LibMathematics.round1(AdjustedAgg1*QOB,3);
            // String.valueOf on a Float keeps a trailing ".0" for whole values, so this branch
            // shows for example "500.0" where the QOB 1 branch shows "500".
            AdjustedAggOvenDry = String.valueOf(AdjustedAgg);
        }
        return AdjustedAggOvenDry;
    }
    // adjust water
    private String AdjustWaterOvenDryMth (String CoarseAggregate, String CoarseAggregateAbsorption, String CoarseAggregateTotalMoistureContent,
                                       String NaturalSand, String NaturalSandAbsorption, String NaturalSandTotalMoistureContent,
                                       String ManufacturedSand, String ManufacturedSandAbsorption, String ManufacturedSandTotalMoistureContent,
                                       String Water, String QuantityOfBatch
                                       ){
        // Subtracts from the design water the free water in each aggregate, its weight times
        // (total moisture minus absorption) over 100; when an aggregate is drier than its
        // absorption the difference is negative and water is added instead.
        Float    CA = Float.parseFloat(CoarseAggregate),
                CAA = Float.parseFloat(CoarseAggregateAbsorption),
                CATMC = Float.parseFloat(CoarseAggregateTotalMoistureContent),
                NS = Float.parseFloat(NaturalSand),
                NSA = Float.parseFloat(NaturalSandAbsorption),
                NSTMC = Float.parseFloat(NaturalSandTotalMoistureContent),
                MS = Float.parseFloat(ManufacturedSand),
                MSA = Float.parseFloat(ManufacturedSandAbsorption),
                MSTMC = Float.parseFloat(ManufacturedSandTotalMoistureContent),
                WBA = Float.parseFloat(Water),
                QOB = Float.parseFloat(QuantityOfBatch);
        String AdjustedWaterOvenDry;
        if (QOB == 1){
            // With the defaults: 175 - 990*0.9/100 - 492*6.1/100 - 402*2.1/100 = 175 - 8.91 -
            // 30.012 - 8.442 = 127.636, floored to 127. Math.floor rounds toward negative
            // infinity, so a remainder of -0.2 becomes -1, not 0.
            int WAA = (int) Math.floor((WBA - CA*(CATMC-CAA)/100 - NS*(NSTMC-NSA)/100 - MS*(MSTMC-MSA)/100));
            AdjustedWaterOvenDry = String.valueOf(WAA);
        } else{
            // As with the aggregates, the floored per-unit water is scaled by QOB and then rounded
            // to three places; with the defaults and QOB 2 that is 127 * 2 = 254 before the
            // rounding.
            int   WAA1 = (int) Math.floor((WBA - CA*(CATMC-CAA)/100 - NS*(NSTMC-NSA)/100 - MS*(MSTMC-MSA)/100));
            Float WAA = LibMathematics.round1(WAA1*QOB, 3);
            AdjustedWaterOvenDry = String.valueOf(WAA);
        }
        return AdjustedWaterOvenDry;
    }
    // scale a material by the batch quantity
    private String AdjustMaMth (String Material, String QuantityOfBatch){
        // Scales a binder or admixture by QOB. Parsing happens even when QOB is 1, so a
        // non-numeric entry still throws although its parsed value would not be used.
        Float    Ma = Float.parseFloat(Material),
                QOB = Float.parseFloat(QuantityOfBatch);
        String AdjustedOvenDry;
        if (QOB == 1){
           // Returns the input text unchanged, so its formatting is kept: "5.22" stays "5.22" and
           // "0.0" stays "0.0".
           AdjustedOvenDry = Material;
        } else{
            // Default admixture with QOB 2: 5.22 * 2 = 10.44, then rounded to three places.
            Float AdjustedOvenDryFloat = LibMathematics.round1(Ma*QOB, 3);
            AdjustedOvenDry = String.valueOf(AdjustedOvenDryFloat);
        }
        return AdjustedOvenDry;
    }

    /**
     * Default mix used to seed the inputs; each value is text so it can go straight into setText.
     * QuantityOfBatch "1.00" parses to 1 and selects the unscaled branches.
     */
    public ConcreteAdjMixDesgOD() {
        this.Cement = "350";
        this.Silicafume = "0";
        this.Flyash = "0";
        this.Slag = "0";
        this.Water = "175";
        this.Admixture = "5.22";
        this.Admixture2 = "0.0";
        this.CoarseAggregate = "990";
        this.CoarseAggregateAbsorption = "0.3";
        this.CoarseAggregateTotalMoistureContent = "1.2";
        this.NaturalSand = "492";
        this.NaturalSandAbsorption = "0.6";
        this.NaturalSandTotalMoistureContent = "6.7";
        this.ManufacturedSand = "402";
        this.ManufacturedSandAbsorption = "0.4";
        this.ManufacturedSandTotalMoistureContent = "2.5";
        this.QuantityOfBatch = "1.00";
    }

    /**
     * Copies the raw inputs and then computes all ten adjusted values, so the caller either gets a
     * complete instance or none: the first unparsable input throws out of the constructor.
     */
    public ConcreteAdjMixDesgOD(
            String Cement,
            String Silicafume,
            String Flyash,
            String Slag,
            String Water,
            String Admixture,
            String Admixture2,
            String CoarseAggregate,
            String CoarseAggregateAbsorption,
            String CoarseAggregateTotalMoistureContent,
            String NaturalSand,
            String NaturalSandAbsorption,
            String NaturalSandTotalMoistureContent,
            String ManufacturedSand,
            String ManufacturedSandAbsorption,
            String ManufacturedSandTotalMoistureContent,
            String QuantityOfBatch){
        this.Cement = Cement;
        this.Silicafume = Silicafume;
        this.Flyash = Flyash;
        this.Slag = Slag;
        this.Water = Water;
        this.Admixture = Admixture;
        this.Admixture2 = Admixture2;
        this.CoarseAggregate = CoarseAggregate;
        this.CoarseAggregateAbsorption = CoarseAggregateAbsorption;
        this.CoarseAggregateTotalMoistureContent = CoarseAggregateTotalMoistureContent;
        this.NaturalSand = NaturalSand;
        this.NaturalSandAbsorption = NaturalSandAbsorption;
        this.NaturalSandTotalMoistureContent = NaturalSandTotalMoistureContent;
        this.ManufacturedSand = ManufacturedSand;
        this.ManufacturedSandAbsorption = ManufacturedSandAbsorption;
        this.ManufacturedSandTotalMoistureContent = ManufacturedSandTotalMoistureContent;
        this.QuantityOfBatch = QuantityOfBatch;
        // Each aggregate uses only its own total moisture, and each call parses QuantityOfBatch
        // again.
        this.CoarseAggregateAdjusted = AdjustAggOvenDryMth(CoarseAggregate, CoarseAggregateTotalMoistureContent, QuantityOfBatch);
        this.NaturalSandAdjusted = AdjustAggOvenDryMth(NaturalSand, NaturalSandTotalMoistureContent, QuantityOfBatch);
        this.ManufacturedSandAdjusted = AdjustAggOvenDryMth(ManufacturedSand, ManufacturedSandTotalMoistureContent, QuantityOfBatch);
        // Water needs every aggregate's weight, absorption and total moisture, because the free
        // moisture of each one is taken from it.
        this.WaterAdjusted =  AdjustWaterOvenDryMth(
                CoarseAggregate, CoarseAggregateAbsorption, CoarseAggregateTotalMoistureContent,
                NaturalSand, NaturalSandAbsorption, NaturalSandTotalMoistureContent,
                ManufacturedSand, ManufacturedSandAbsorption, ManufacturedSandTotalMoistureContent,
                Water, QuantityOfBatch);
        this.CementAdjusted = AdjustMaMth(Cement, QuantityOfBatch);
        this.SilicafumeAdjusted = AdjustMaMth(Silicafume, QuantityOfBatch);
        this.FlyashAdjusted = AdjustMaMth(Flyash, QuantityOfBatch);
        this.SlagAdjusted = AdjustMaMth(Slag, QuantityOfBatch);
        this.AdmixtureAdjusted = AdjustMaMth(Admixture, QuantityOfBatch);
        this.AdmixtureAdjusted2 = AdjustMaMth(Admixture2, QuantityOfBatch);

    }
    /**
     * Builds a new computing instance from the current field text on each press. The views change
     * only after construction succeeds; on bad input the catch shows the exception text and the
     * earlier results stay on screen.
     */
    private void onCalConcreteAdjODButtonClick() {
        try {

            ConcreteAdjMixDesgOD ConcreteMix1 = new ConcreteAdjMixDesgOD (
                    edtCement.getText().toString(),
                    edtSilicafume.getText().toString(),
                    edtFlyash.getText().toString(),
                    edtSlag.getText().toString(),
                    edtWater.getText().toString(),
                    edtAdmixture.getText().toString(),
                    edtAdmixture2.getText().toString(),
                    edtCoarseAggregate.getText().toString(),
                    edtCoarseAggregateAbsorption.getText().toString(),
                    edtCoarseAggregateTotalMoistureContent.getText().toString(),
                    edtNaturalSand.getText().toString(),
                    edtNaturalSandAbsorption.getText().toString(),
                    edtNaturalSandTotalMoistureContent.getText().toString(),
                    edtManufacturedSand.getText().toString(),
                    edtManufacturedSandAbsorption.getText().toString(),
                    edtManufacturedSandTotalMoistureContent.getText().toString(),
                    edtQuantityOfBatch.getText().toString()
            );
            tvCement.setText(ConcreteMix1.CementAdjusted);
            tvSilicafume.setText(ConcreteMix1.SilicafumeAdjusted);
            tvFlyash.setText(ConcreteMix1.FlyashAdjusted);
            tvSlag.setText(ConcreteMix1.SlagAdjusted);
            tvWaterAdjusted.setText(ConcreteMix1.WaterAdjusted);
            tvAdmixture.setText(ConcreteMix1.AdmixtureAdjusted);
            tvAdmixture2.setText(ConcreteMix1.AdmixtureAdjusted2);
            tvCoarseAggregateAdjusted.setText(ConcreteMix1.CoarseAggregateAdjusted);
            tvNaturalSandAdjusted.setText(ConcreteMix1.NaturalSandAdjusted);
            tvManufacturedSandAdjusted.setText(ConcreteMix1.ManufacturedSandAdjusted);

            Toast.makeText(getBaseContext(), "Calculated!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the seventeen inputs, not the computed results, under the same "COLUMN_" keys that
     * LoadDataConcreteAdjOD reads, so values returned under these keys refill the matching fields.
     * The text is sent without any parsing.
     */
    private void onSaveConcreteAdjODButtonClick() {
        Intent go_SaveConcreteAdjOD = new Intent (this, ConcreteAdjMixDesgODSave.class);
        go_SaveConcreteAdjOD.putExtra("COLUMN_Cement",edtCement.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_Silicafume",edtSilicafume.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_Flyash",edtFlyash.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_Slag",edtSlag.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_Water",edtWater.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_Admixture",edtAdmixture.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_Admixture2",edtAdmixture2.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_CoarseAggregate",edtCoarseAggregate.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_CoarseAggregateAbsorption",edtCoarseAggregateAbsorption.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_CoarseAggregateTotalMoistureContent",edtCoarseAggregateTotalMoistureContent.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_NaturalSand",edtNaturalSand.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_NaturalSandAbsorption",edtNaturalSandAbsorption.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_NaturalSandTotalMoistureContent",edtNaturalSandTotalMoistureContent.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_ManufacturedSand",edtManufacturedSand.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_ManufacturedSandAbsorption",edtManufacturedSandAbsorption.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_ManufacturedSandTotalMoistureContent",edtManufacturedSandTotalMoistureContent.getText().toString());
        go_SaveConcreteAdjOD.putExtra("COLUMN_QuantityOfBatch", edtQuantityOfBatch.getText().toString());
        startActivity(go_SaveConcreteAdjOD);
    }
    /**
     * Fills the inputs from the starting intent's extras. getExtras() is null when the intent
     * carries none, and get returns null for a missing key; in both cases toString throws and the
     * catch shows the "No data" message. Fields set before the failure keep the loaded values and
     * the later ones keep the defaults.
     */
    private void LoadDataConcreteAdjOD (){
        try {
            edtCement.setText         (getIntent().getExtras().get("COLUMN_Cement").toString());
            edtSilicafume.setText         (getIntent().getExtras().get("COLUMN_Silicafume").toString());
            edtFlyash.setText         (getIntent().getExtras().get("COLUMN_Flyash").toString());
            edtSlag.setText         (getIntent().getExtras().get("COLUMN_Slag").toString());
            edtWater.setText         (getIntent().getExtras().get("COLUMN_Water").toString());
            edtAdmixture.setText         (getIntent().getExtras().get("COLUMN_Admixture").toString());
            edtAdmixture2.setText         (getIntent().getExtras().get("COLUMN_Admixture2").toString());
            edtCoarseAggregate.setText         (getIntent().getExtras().get("COLUMN_CoarseAggregate").toString());
            edtCoarseAggregateAbsorption.setText         (getIntent().getExtras().get("COLUMN_CoarseAggregateAbsorption").toString());
            edtCoarseAggregateTotalMoistureContent.setText         (getIntent().getExtras().get("COLUMN_CoarseAggregateTotalMoistureContent").toString());
            edtNaturalSand.setText          (getIntent().getExtras().get("COLUMN_NaturalSand").toString());
            edtNaturalSandAbsorption.setText(getIntent().getExtras().get("COLUMN_NaturalSandAbsorption").toString());
            edtNaturalSandTotalMoistureContent.setText(getIntent().getExtras().get("COLUMN_NaturalSandTotalMoistureContent").toString());
            edtManufacturedSand.setText          (getIntent().getExtras().get("COLUMN_ManufacturedSand").toString());
            edtManufacturedSandAbsorption.setText(getIntent().getExtras().get("COLUMN_ManufacturedSandAbsorption").toString());
            edtManufacturedSandTotalMoistureContent.setText(getIntent().getExtras().get("COLUMN_ManufacturedSandTotalMoistureContent").toString());
            edtQuantityOfBatch.setText(getIntent().getExtras().get("COLUMN_QuantityOfBatch").toString());
            // Reached only when all seventeen keys were present.
            Toast.makeText(getBaseContext(), "Load record!", Toast.LENGTH_SHORT).show();
        } catch (Exception e){
            Toast.makeText(getBaseContext(),"No data! Please load data before clicking Load button", Toast.LENGTH_SHORT).show();
        }
    }

}
