/*
 * Computes the strength of three concrete cube samples, each from two side lengths and a breaking
 * force, plus their average, and shows them on screen. onCreate loads the layout and action bar,
 * then InstancesOfTheViewObjects binds the views, fills the inputs from a ConcreteCube built with
 * the no-argument constructor, and wires the button. On each click the nine field texts go to the
 * nine-argument constructor. It parses them and fills the result strings through StrengthOfCube
 * and then AverageOfCube, and the click handler copies those strings to the text views. A parse
 * failure in any field stops the whole calculation and is reported in a toast.
 */
package zaltarix.civilcal1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ConcreteCube extends AppCompatActivity {
    /**
     * Holds the last value returned by StrengthOfCube, as text; each call overwrites it, so after
     * the nine-argument constructor it holds the third sample's strength.
     */
    public String Strength;
    EditText edtSide1cube, edtSide2cube, edtSide3cube, edtForce1cube, edtForce2cube, edtForce3cube;
    /**
     * The second length of each sample: sample n uses edtSidencube and edtSiden1cube, whose
     * product divides that sample's force.
     */
    EditText edtSide11cube, edtSide21cube, edtSide31cube;
    TextView tvStrength1cube, tvStrength2cube, tvStrength3cube, tvStrAveragecube;
    Button btnCalConcreteCube;

    /**
     * Inputs and results as strings; the no-argument constructor sets only the inputs, so
     * Strength1cube through Average stay null on that instance.
     */
    public String Side1cube, Side2cube, Side3cube, Force1cube, Force2cube, Force3cube,Strength1cube, Strength2cube, Strength3cube, Average;
    public String Side11cube, Side21cube, Side31cube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concrete_cube);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Concrete Cube");
        InstancesOfTheViewObjects();
    }

    private void InstancesOfTheViewObjects() {
        // Built only to read its default input strings; that constructor computes nothing, so
        // before the first click the screen shows 150 for every side and the three default forces.
        ConcreteCube cubesample = new ConcreteCube();
        edtSide1cube = (EditText) findViewById(R.id.editTextside1cube);
        edtSide11cube = (EditText) findViewById(R.id.editTextside11cube);
        edtSide2cube = (EditText) findViewById(R.id.editTextside2cube);
        edtSide21cube = (EditText) findViewById(R.id.editTextside21cube);
        edtSide3cube = (EditText) findViewById(R.id.editTextside3cube);
        edtSide31cube = (EditText) findViewById(R.id.editTextside31cube);
        edtForce1cube = (EditText) findViewById(R.id.editTextf1cube);
        edtForce2cube = (EditText) findViewById(R.id.editTextf2cube);
        edtForce3cube = (EditText) findViewById(R.id.editTextf3cube);

        tvStrength1cube = (TextView) findViewById(R.id.textViewS1cube);
        tvStrength2cube = (TextView) findViewById(R.id.textViewS2cube);
        tvStrength3cube = (TextView) findViewById(R.id.textViewS3cube);
        tvStrAveragecube = (TextView) findViewById(R.id.textViewStrAveragecube);

        btnCalConcreteCube = (Button) findViewById(R.id.buttonCalculationConcreteCube);

        edtSide1cube.setText(cubesample.Side1cube);
        edtSide11cube.setText(cubesample.Side11cube);

        edtSide2cube.setText(cubesample.Side2cube);
        edtSide21cube.setText(cubesample.Side21cube);

        edtSide3cube.setText(cubesample.Side3cube);
        edtSide31cube.setText(cubesample.Side31cube);

        edtForce1cube.setText(cubesample.Force1cube);
        edtForce2cube.setText(cubesample.Force2cube);
        edtForce3cube.setText(cubesample.Force3cube);

        btnCalConcreteCube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalConcreteCubeButtonClick();
            }
        });
    }
    /**
     * Parses the three texts, multiplies the force by 1000, divides by the product of the two
     * sides and rounds through LibMathematics.round1 with 1. Default sample 1 gives 679.12 × 1000
     * / (150 × 150) = 30.18, shown as 30.2. Empty or non-numeric text throws
     * NumberFormatException; a zero side does not throw but makes the float quotient Infinity
     * before rounding.
     */
    public String StrengthOfCube(String side1, String side11, String Force ) {
        Float side1Value = Float.parseFloat(side1);
        Float side11Value = Float.parseFloat(side11);
        Float forceValue = Float.parseFloat(Force);

        Float Strength = LibMathematics.round1(((forceValue * 1000)/(side1Value * side11Value)),1);
        // Every call also stores its result in the Strength field.
        this.Strength = String.valueOf(Strength);
        return this.Strength;
    }

    // a strength of zero is left out of the average
    public String AverageOfCube(String Strength1, String Strength2,String Strength3) {
        // The inputs are the already rounded strength strings; only an exact zero is dropped, so a
        // negative strength still counts toward the divisor.
        Float Strength1Value = Float.parseFloat(Strength1);
        Float Strength2Value = Float.parseFloat(Strength2);
        Float Strength3Value = Float.parseFloat(Strength3);

        Float Average = 0F;
        // Every zero is dropped, so 0, 0, 30.2 gives 30.2. Strengths of 30.2, 29.7 and 28.4
        // average to 29.43 before rounding.
        if(Strength1Value == 0){
            // With the first strength zero, the divisor is 1 if either other strength is also
            // zero; all three zero gives 0 / 1 = 0, so no division by zero occurs.
            Average = LibMathematics.round1(((Strength2Value + Strength3Value)/(Strength2Value == 0 || Strength3Value == 0 ? 1 : 2)),1);
        }
        else {
            if(Strength2Value == 0){
                // Here the first strength is nonzero and the second is zero; 30.2, 0, 28.4 gives
                // 58.6 / 2 = 29.3.
                Average = LibMathematics.round1(((Strength1Value + Strength3Value)/(Strength3Value == 0 ? 1 : 2)),1);
            }
            else {
                if(Strength3Value == 0){
                    // Only the third strength is zero, so the sum of the first two is halved.
                    Average = LibMathematics.round1( ((Strength1Value + Strength2Value)/2) ,1);
                }
                else{
                Average = LibMathematics.round1( ((Strength1Value + Strength2Value + Strength3Value)/3),1);
                }

            }
        }

        // The local Float named Average shadows the String field, so this. is needed to store the
        // text result.
        this.Average = String.valueOf(Average);
        return this.Average;
    }

    /**
     * Sets default inputs only: 150 for every side and one force per sample; no strengths or
     * average are computed.
     */
    public ConcreteCube() {
        this.Side1cube = "150";
        this.Side11cube = "150";

        this.Side2cube = "150";
        this.Side21cube = "150";

        this.Side3cube = "150";
        this.Side31cube = "150";

        this.Force1cube = "679.12";
        this.Force2cube = "668.23";
        this.Force3cube = "639.22";
    }

    /**
     * The three strengths must be set before AverageOfCube reads them. A parse exception from any
     * argument propagates out of the constructor to the caller.
     */
    public ConcreteCube(String Side1cube,String Side11cube,String Side2cube,String Side21cube, String Side3cube,String Side31cube,String Force1,String Force2,String Force3) {
        this.Side1cube = Side1cube;
        this.Side11cube = Side11cube;
        this.Side2cube = Side2cube;
        this.Side21cube = Side21cube;
        this.Side3cube = Side3cube;
        this.Side31cube = Side31cube;
        this.Force1cube = Force1;
        this.Force2cube = Force2;
        this.Force3cube = Force3;

        this.Strength1cube = StrengthOfCube(this.Side1cube, this.Side11cube,this.Force1cube);
        this.Strength2cube = StrengthOfCube(this.Side2cube, this.Side21cube,this.Force2cube);
        this.Strength3cube = StrengthOfCube(this.Side3cube, this.Side31cube,this.Force3cube);
        this.Average = AverageOfCube(this.Strength1cube, this.Strength2cube,this.Strength3cube);
    }

    private void onCalConcreteCubeButtonClick() {
        try {
            // Arguments go as the two lengths of each sample in turn, then the three forces,
            // matching the constructor's parameter order. The result views are set only after
            // construction succeeds, so a failure leaves the previous results on screen.
            ConcreteCube cubesample1 = new ConcreteCube(edtSide1cube.getText().toString(),edtSide11cube.getText().toString(),edtSide2cube.getText().toString(),edtSide21cube.getText().toString(),edtSide3cube.getText().toString(),edtSide31cube.getText().toString(),edtForce1cube.getText().toString(),edtForce2cube.getText().toString(),edtForce3cube.getText().toString());
            tvStrength1cube.setText(cubesample1.Strength1cube);
            tvStrength2cube.setText(cubesample1.Strength2cube);
            tvStrength3cube.setText(cubesample1.Strength3cube);
            tvStrAveragecube.setText(cubesample1.Average);
            Toast.makeText(getBaseContext(), "Calculated!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Shows the exception's class and message, for example a NumberFormatException for an
            // empty field.
            Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
