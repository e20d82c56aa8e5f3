/*
 * Activity that takes three bar diameters, each with a yield force and a tensile force, turns them
 * into a strength per bar and an average for each force type, and shows the results. On creation
 * it loads the layout, binds the views, fills the inputs with the default strings set by the
 * no-argument constructor, and wires the button. A click passes the nine input strings to the
 * nine-argument constructor, which computes every strength and average string as it is built. The
 * click handler then copies those eight strings into the result views, or shows a toast with the
 * exception if anything throws.
 */
package zaltarix.civilcal1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SteelReinforcement extends AppCompatActivity
{
    /**
     * View references are assigned in InstancesOfTheViewObjects and stay null until onCreate has
     * run it.
     */
    Button btnCalSteelReinforcement;
    EditText edtDiameter1,edtDiameter2,edtDiameter3;
    EditText edtYieldForce1,edtYieldForce2,edtYieldForce3;
    EditText edtTensileForce1,edtTensileForce2,edtTensileForce3;
    TextView tvYieldStrength1,tvYieldStrength2,tvYieldStrength3,tvYieldStrAverage;
    TextView tvTensileStrength1,tvTensileStrength2,tvTensileStrength3,tvTensileStrAverage;

    /**
     * Inputs are held as raw strings and handed to LibCivilEng without being parsed here.
     */
    public String Diameter1,Diameter2,Diameter3;
    public String YieldForce1,YieldForce2,YieldForce3;
    public String TensileForce1,TensileForce2,TensileForce3;
    /**
     * Only the nine-argument constructor fills these; an instance made with the no-argument
     * constructor leaves them null.
     */
    public String YieldStrength1,YieldStrength2,YieldStrength3,YieldAverage;
    public String TensileStrength1,TensileStrength2,TensileStrength3,TensileAverage;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This has to come before InstancesOfTheViewObjects, because findViewById only searches
        // the content view set here.
        setContentView(R.layout.activity_steel_reinforcement);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Reinforcement Bar");

        InstancesOfTheViewObjects();
    }

    private void InstancesOfTheViewObjects()
    {
        // This plain instance is created only to read the default input strings from the
        // no-argument constructor; it never becomes a shown screen.
        SteelReinforcement reinforcementsample1 = new SteelReinforcement();

        edtDiameter1 = (EditText) findViewById(R.id.editTextStRd1);
        edtDiameter2 = (EditText) findViewById(R.id.editTextStRd2);
        edtDiameter3 = (EditText) findViewById(R.id.editTextStRd3);

        edtYieldForce1 = (EditText) findViewById(R.id.editTextYieldf1);
        edtYieldForce2 = (EditText) findViewById(R.id.editTextYieldf2);
        edtYieldForce3 = (EditText) findViewById(R.id.editTextYieldf3);
        tvYieldStrength1 = (TextView) findViewById(R.id.textViewYieldS1);
        tvYieldStrength2 = (TextView) findViewById(R.id.textViewYieldS2);
        tvYieldStrength3 = (TextView) findViewById(R.id.textViewYieldS3);
        tvYieldStrAverage = (TextView) findViewById(R.id.textViewYieldStrAverage);

        edtTensileForce1 = (EditText) findViewById(R.id.editTextTensilef1);
        edtTensileForce2 = (EditText) findViewById(R.id.editTextTensilef2);
        edtTensileForce3 = (EditText) findViewById(R.id.editTextTensilef3);
        tvTensileStrength1 = (TextView) findViewById(R.id.textViewTensileS4);
        tvTensileStrength2 = (TextView) findViewById(R.id.textViewTensileS5);
        tvTensileStrength3 = (TextView) findViewById(R.id.textViewTensileS6);
        tvTensileStrAverage = (TextView) findViewById(R.id.textViewTensileStrAverage);

        btnCalSteelReinforcement = (Button) findViewById(R.id.buttonCalculationStReinforcement);

        // Prefills each input box with its default, so pressing the button at once calculates the
        // sample bars.
        edtDiameter1       .setText(reinforcementsample1.Diameter1);
        edtDiameter2       .setText(reinforcementsample1.Diameter2);
        edtDiameter3       .setText(reinforcementsample1.Diameter3);

        edtYieldForce1     .setText(reinforcementsample1.YieldForce1);
        edtYieldForce2     .setText(reinforcementsample1.YieldForce2);
        edtYieldForce3     .setText(reinforcementsample1.YieldForce3);

        edtTensileForce1   .setText(reinforcementsample1.TensileForce1);
        edtTensileForce2   .setText(reinforcementsample1.TensileForce2);
        edtTensileForce3   .setText(reinforcementsample1.TensileForce3);

        // The listener calls the private handler, so the calculation runs only when the button is
        // pressed.
        btnCalSteelReinforcement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onCalSteelReinforcementButtonClick();
            }
        });
    }

    /**
     * Sample data: all three bars have diameter 32, yield forces of 434.13, 431.51 and 437.58, and
     * tensile forces of 584.3, 585.61 and 588.63.
     */
    public SteelReinforcement()
    {
        Diameter1 = "32";
        Diameter2 = "32";
        Diameter3 = "32";
        YieldForce1 = "434.13";
        YieldForce2 = "431.51";
        YieldForce3 = "437.58";

        TensileForce1 = "584.3";
        TensileForce2 = "585.61";
        TensileForce3 = "588.63";
    }

    /**
     * Arguments are matched by position, so bar i is diameter i with yieldforce i and tensileforce
     * i; results are computed at once, so the object holds a complete result set.
     */
    public SteelReinforcement(String diameter1, String diameter2, String diameter3,
                              String yieldforce1, String yieldforce2, String yieldforce3,
                              String tensileforce1, String tensileforce2, String tensileforce3)
    {
        Diameter1 = diameter1;
        Diameter2 = diameter2;
        Diameter3 = diameter3;

        YieldForce1 = yieldforce1;
        YieldForce2 = yieldforce2;
        YieldForce3 = yieldforce3;

        // Each call gets the diameter first and the force second, for the same bar index.
        YieldStrength1 = LibCivilEng.Strength(Diameter1,yieldforce1);
        YieldStrength2 = LibCivilEng.Strength(Diameter2,yieldforce2);
        YieldStrength3 = LibCivilEng.Strength(Diameter3,yieldforce3);
        // Combines the three yield strength strings from above, so it has to run after them.
        YieldAverage = LibCivilEng.Average(YieldStrength1,YieldStrength2,YieldStrength3);

        TensileForce1 = tensileforce1;
        TensileForce2 = tensileforce2;
        TensileForce3 = tensileforce3;

        // Tensile strengths reuse the same diameters as the yield strengths, so each bar has one
        // diameter for both tests.
        TensileStrength1 = LibCivilEng.Strength(Diameter1,tensileforce1);
        TensileStrength2 = LibCivilEng.Strength(Diameter2,tensileforce2);
        TensileStrength3 = LibCivilEng.Strength(Diameter3,tensileforce3);
        TensileAverage = LibCivilEng.Average(TensileStrength1,TensileStrength2,TensileStrength3);
    }

    private void onCalSteelReinforcementButtonClick()
    {
        try {
            // Every click reads the current box text into a new object, so no result carries over
            // from one click to the next.
            SteelReinforcement reinforcementsample1 = new SteelReinforcement(
                    edtDiameter1.getText().toString(), edtDiameter2.getText().toString(), edtDiameter3.getText().toString(),
                    edtYieldForce1.getText().toString(), edtYieldForce2.getText().toString(), edtYieldForce3.getText().toString(),
                    edtTensileForce1.getText().toString(), edtTensileForce2.getText().toString(), edtTensileForce3.getText().toString()
            );

            tvYieldStrength1   .setText(reinforcementsample1.YieldStrength1);
            tvYieldStrength2   .setText(reinforcementsample1.YieldStrength2);
            tvYieldStrength3   .setText(reinforcementsample1.YieldStrength3);
            tvYieldStrAverage  .setText(reinforcementsample1.YieldAverage);

            tvTensileStrength1 .setText(reinforcementsample1.TensileStrength1);
            tvTensileStrength2 .setText(reinforcementsample1.TensileStrength2);
            tvTensileStrength3 .setText(reinforcementsample1.TensileStrength3);
            tvTensileStrAverage.setText(reinforcementsample1.TensileAverage);

            Toast.makeText(getBaseContext(), "Calculated!", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
