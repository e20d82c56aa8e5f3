/*
 * Computes the strength of three concrete cylinder samples, each from a diameter and a force, plus
 * their average, and shows them on screen. onCreate sets up the action bar, then
 * InstancesOfTheViewObjects binds the views, fills the inputs from a default-built instance and
 * wires the button. On click the six field texts go to the six-argument constructor. It delegates
 * each strength and the average to LibCivilEng and stores them as strings for the click handler to
 * display. Any exception from parsing or the library is caught and shown in a toast.
 */
package zaltarix.civilcal1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ConcreteCylinder extends AppCompatActivity {
    EditText edtDiameter1, edtDiameter2, edtDiameter3, edtForce1, edtForce2, edtForce3;
    TextView tvStrength1, tvStrength2, tvStrength3, tvStrAverage;
    Button btnCalConcreteCylinder;

    /**
     * Inputs and results as strings; only the six-argument constructor fills Strength1 through
     * Average, so on a default instance they are null.
     */
    public String Diameter1, Diameter2, Diameter3, Force1, Force2, Force3,Strength1, Strength2, Strength3, Average;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concrete_cylinder);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Concrete Cylinder");
        InstancesOfTheViewObjects();
    }

    private void InstancesOfTheViewObjects() {
        // Used only for its default inputs: 150 for each diameter and the three forces.
        ConcreteCylinder concretesample = new ConcreteCylinder();

        edtDiameter1 = (EditText) findViewById(R.id.editTextd1);
        edtDiameter2 = (EditText) findViewById(R.id.editTextd2);
        edtDiameter3 = (EditText) findViewById(R.id.editTextd3);
        edtForce1 = (EditText) findViewById(R.id.editTextf1);
        edtForce2 = (EditText) findViewById(R.id.editTextf2);
        edtForce3 = (EditText) findViewById(R.id.editTextf3);
        tvStrength1 = (TextView) findViewById(R.id.textViewS1);
        tvStrength2 = (TextView) findViewById(R.id.textViewS2);
        tvStrength3 = (TextView) findViewById(R.id.textViewS3);
        tvStrAverage = (TextView) findViewById(R.id.textViewStrAverage);
        btnCalConcreteCylinder = (Button) findViewById(R.id.buttonCalculationConcreteCylinder);

        edtDiameter1.setText(concretesample.Diameter1);
        edtDiameter2.setText(concretesample.Diameter2);
        edtDiameter3.setText(concretesample.Diameter3);
        edtForce1.setText(concretesample.Force1);
        edtForce2.setText(concretesample.Force2);
        edtForce3.setText(concretesample.Force3);

        btnCalConcreteCylinder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalConcreteCylinderButtonClick();
            }
        });
    }

    public ConcreteCylinder() {
        this.Diameter1 = "150";
        this.Diameter2 = "150";
        this.Diameter3 = "150";

        this.Force1 = "679.12";
        this.Force2 = "668.23";
        this.Force3 = "639.22";
    }

    /**
     * Each strength is computed before the average, which takes the three result strings as its
     * input. Exceptions thrown by LibCivilEng propagate to the click handler.
     */
    public ConcreteCylinder(String Diameter1, String Diameter2, String Diameter3, String Force1, String Force2, String Force3) {
        this.Diameter1 = Diameter1;
        this.Diameter2 = Diameter2;
        this.Diameter3 = Diameter3;
        this.Force1 = Force1;
        this.Force2 = Force2;
        this.Force3 = Force3;

        this.Strength1 = LibCivilEng.Strength(this.Diameter1,this.Force1);
        this.Strength2 = LibCivilEng.Strength(this.Diameter2,this.Force2);
        this.Strength3 = LibCivilEng.Strength(this.Diameter3,this.Force3);
        this.Average = LibCivilEng.Average(this.Strength1, this.Strength2,this.Strength3);
    }
    private void onCalConcreteCylinderButtonClick() {
        try {
            // Diameters come first, then forces, matching the constructor's parameter order; the
            // result views change only if construction succeeds.
            ConcreteCylinder concretesample1 = new ConcreteCylinder(edtDiameter1.getText().toString(),edtDiameter2.getText().toString(),edtDiameter3.getText().toString(),edtForce1.getText().toString(),edtForce2.getText().toString(),edtForce3.getText().toString());
            tvStrength1.setText(concretesample1.Strength1);
            tvStrength2.setText(concretesample1.Strength2);
            tvStrength3.setText(concretesample1.Strength3);
            tvStrAverage.setText(concretesample1.Average);
            Toast.makeText(getBaseContext(), "Calculated!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // A failure, such as an empty field, appears as the exception's text, and the earlier
            // results stay on screen.
            Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
