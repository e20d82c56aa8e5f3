/*
 * Computes a material sample's natural density, moisture, dry density and coefficient of
 * compaction from field entries. It also passes the raw entries to CoreMethodSave or reloads them
 * from the intent that started the activity. At startup InstancesOfTheViewObjects binds the views,
 * fills defaults from a no-argument CoreMethod, wires both buttons and then runs
 * onLoadButtonClick, so intent extras replace the defaults when present. A click picks one of two
 * constructors: if a container weight field reads exactly "0", the moisture is taken as typed,
 * otherwise it is derived from the three container weights. Both constructors chain natural
 * density into dry density and dry density into the coefficient.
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

public class CoreMethod extends AppCompatActivity {
    /**
     * Moisture is an EditText because it is an input on one calculation path and is overwritten
     * with the result on both paths.
     */
    EditText edtVolumeofdrivecylinder, edtWeightofnaturalmaterial, edtWeightofcontainer, edtWeightofcontainernaturalmaterial, edtWeightofcontainerdrymaterial, edtMaterialmoisture, edtMaxdrydensity;
    TextView tvNaturaldensity, tvDrydensity, tvCoefficientofcompaction;
    Button btnCal, btnSave;

    /**
     * The no-argument constructor sets six of these; Naturaldensity, Materialmoisture, Drydensity
     * and Coefficientofcompaction stay null on it.
     */
    public String Volumeofdrivecylinder, Weightofnaturalmaterial, Weightofcontainer, Weightofcontainernaturalmaterial, Weightofcontainerdrymaterial, Naturaldensity, Materialmoisture, Drydensity, Maxdrydensity, Coefficientofcompaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_method);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Core Method");
        InstancesOfTheViewObjects();
    }

    private void InstancesOfTheViewObjects() {
        CoreMethod coresample = new CoreMethod();
        edtVolumeofdrivecylinder = (EditText) findViewById(R.id.editTextVolumeofdrivecylinder);
        edtWeightofnaturalmaterial = (EditText) findViewById(R.id.editTextWeightofnaturalmaterial);
        edtWeightofcontainer = (EditText) findViewById(R.id.editTextWeightofcontainer);
        edtWeightofcontainernaturalmaterial = (EditText) findViewById(R.id.editTextWeightofcontainernaturalmaterial);
        edtWeightofcontainerdrymaterial = (EditText) findViewById(R.id.editTextWeightofcontainerdrymaterial);
        tvNaturaldensity = (TextView) findViewById(R.id.textViewNaturaldensity);
        edtMaterialmoisture = (EditText) findViewById(R.id.editTextMaterialmoisture);
        tvDrydensity = (TextView) findViewById(R.id.textViewDrydensity);
        edtMaxdrydensity = (EditText) findViewById(R.id.editTextMaxdrydensity);
        tvCoefficientofcompaction = (TextView) findViewById(R.id.textViewCoefficientofcompaction);
        btnCal = (Button) findViewById(R.id.buttonCalculation);
        btnSave = (Button) findViewById(R.id.buttonSave);

        edtVolumeofdrivecylinder.setText(coresample.Volumeofdrivecylinder);
        edtWeightofnaturalmaterial.setText(coresample.Weightofnaturalmaterial);
        edtWeightofcontainer.setText(coresample.Weightofcontainer);
        edtWeightofcontainernaturalmaterial.setText(coresample.Weightofcontainernaturalmaterial);
        edtWeightofcontainerdrymaterial.setText(coresample.Weightofcontainerdrymaterial);
        // The moisture field is not prefilled here; the default instance has no moisture value.
        edtMaxdrydensity.setText(coresample.Maxdrydensity);

        btnCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalButtonClick();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveButtonClick();
            }
        });
        // Runs last so loaded extras overwrite the defaults just written. It runs on every
        // creation of the screen, not only when a button is pressed.
        onLoadButtonClick();
    }

    /**
     * Divides weight by volume and rounds through LibMathematics.round1 with 3. The defaults give
     * 739.00 / 387.41 = 1.9075, about 1.908 after rounding. A zero volume gives Infinity rather
     * than an exception. The result is also stored in the Naturaldensity field, which the
     * constructors then assign again.
     */
    private String NaturaldensityMth(String Volumeofdrivecylinder, String Weightofnaturalmaterial) {
        Float volume = Float.parseFloat(Volumeofdrivecylinder);
        Float weightnaturalmaterial = Float.parseFloat(Weightofnaturalmaterial);

        Float naturaldensity = LibMathematics.round1(weightnaturalmaterial / volume, 3);
        this.Naturaldensity = String.valueOf(naturaldensity);
        return this.Naturaldensity;
    }

    public CoreMethod() {
        this.Volumeofdrivecylinder = "387.41";
        this.Weightofnaturalmaterial = "739.00";

        this.Weightofcontainer = "03.00";
        this.Weightofcontainernaturalmaterial = "073.18";
        this.Weightofcontainerdrymaterial = "55.00";
        this.Maxdrydensity = "1.703";
    }

    /**
     * Natural density and moisture must both exist before DrydensityMth runs, and Maxdrydensity
     * must be assigned before CoefficientofcompactionMth reads it.
     */
    public CoreMethod(String Volumeofdrivecylinder, String Weightofnaturalmaterial, String Weightofcontainer, String Weightofcontainernaturalmaterial, String Weightofcontainerdrymaterial, String Maxdrydensity) {
        this.Volumeofdrivecylinder = Volumeofdrivecylinder;
        this.Weightofnaturalmaterial = Weightofnaturalmaterial;
        this.Weightofcontainer = Weightofcontainer;
        this.Weightofcontainernaturalmaterial = Weightofcontainernaturalmaterial;
        this.Weightofcontainerdrymaterial = Weightofcontainerdrymaterial;
        this.Naturaldensity = NaturaldensityMth(this.Volumeofdrivecylinder, this.Weightofnaturalmaterial);

        this.Materialmoisture = LibCivilEng.MaterialmoistureMth(this.Weightofcontainer, this.Weightofcontainernaturalmaterial, this.Weightofcontainerdrymaterial);
        this.Drydensity = LibCivilEng.DrydensityMth(this.Naturaldensity, this.Materialmoisture);

        // Assigned after the density steps; it only has to precede the coefficient call below.
        this.Maxdrydensity = Maxdrydensity;

        this.Coefficientofcompaction = LibCivilEng.CoefficientofcompactionMth(this.Drydensity, this.Maxdrydensity);
    }

    /**
     * Handles a moisture value typed directly: the container weights are stored as "0" and used in
     * no calculation, and the moisture text is passed on unchanged.
     */
    public CoreMethod(String Volumeofdrivecylinder, String Weightofnaturalmaterial, String Materialmoisture, String Maxdrydensity) {
        this.Volumeofdrivecylinder = Volumeofdrivecylinder;
        this.Weightofnaturalmaterial = Weightofnaturalmaterial;
        this.Naturaldensity = NaturaldensityMth(this.Volumeofdrivecylinder, this.Weightofnaturalmaterial);

        this.Weightofcontainer = "0";
        this.Weightofcontainernaturalmaterial = "0";
        this.Weightofcontainerdrymaterial = "0";
        this.Materialmoisture = Materialmoisture;
        this.Drydensity = LibCivilEng.DrydensityMth(this.Naturaldensity, this.Materialmoisture);

        this.Maxdrydensity = Maxdrydensity;
        this.Coefficientofcompaction = LibCivilEng.CoefficientofcompactionMth(this.Drydensity, this.Maxdrydensity);
    }

    private void onCalButtonClick() {
        try {
            // This is a text comparison, so only the exact string "0" selects the direct-moisture
            // path. "0.0" or an empty field goes to the six-argument constructor instead.
            if (edtWeightofcontainernaturalmaterial.getText().toString().equals("0") || edtWeightofcontainerdrymaterial.getText().toString().equals("0")) {
                CoreMethod coresample1 = new CoreMethod(edtVolumeofdrivecylinder.getText().toString(), edtWeightofnaturalmaterial.getText().toString(), edtMaterialmoisture.getText().toString(), edtMaxdrydensity.getText().toString());
                tvNaturaldensity.setText(coresample1.Naturaldensity);
                // Writes the moisture back into its input field; on this path it is the same text
                // that was typed.
                edtMaterialmoisture.setText(coresample1.Materialmoisture);
                tvDrydensity.setText(coresample1.Drydensity);
                tvCoefficientofcompaction.setText(coresample1.Coefficientofcompaction);

            } else {
                CoreMethod coresample1 = new CoreMethod(edtVolumeofdrivecylinder.getText().toString(), edtWeightofnaturalmaterial.getText().toString(), edtWeightofcontainer.getText().toString(), edtWeightofcontainernaturalmaterial.getText().toString(), edtWeightofcontainerdrymaterial.getText().toString(), edtMaxdrydensity.getText().toString());
                tvNaturaldensity.setText(coresample1.Naturaldensity);
                // On this path the field now shows the moisture computed from the container
                // weights, replacing whatever was typed.
                edtMaterialmoisture.setText(coresample1.Materialmoisture);
                tvDrydensity.setText(coresample1.Drydensity);
                tvCoefficientofcompaction.setText(coresample1.Coefficientofcompaction);
            }
            Toast.makeText(getBaseContext(), "Calculated!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Shows the exception's class and message, with all result views left as they were.
            Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onSaveButtonClick() {
        // The raw field texts are sent, not the computed results. These keys must match the ones
        // read in onLoadButtonClick.
        Intent intent = new Intent(this, CoreMethodSave.class);
        intent.putExtra("COLUMN_Volume_of_drive_cylinder",edtVolumeofdrivecylinder.getText().toString());
        intent.putExtra("COLUMN_Weight_of_natural_material",edtWeightofnaturalmaterial.getText().toString());
        intent.putExtra("COLUMN_Weight_of_container",edtWeightofcontainer.getText().toString());
        intent.putExtra("COLUMN_Weight_of_container_natural_material",edtWeightofcontainernaturalmaterial.getText().toString());
        intent.putExtra("COLUMN_Weight_of_container_dry_material",edtWeightofcontainerdrymaterial.getText().toString());
        intent.putExtra("COLUMN_Max_dry_density",edtMaxdrydensity.getText().toString());
        // Sends whatever text the field holds at save time, which after a calculation is the
        // computed moisture.
        intent.putExtra("COLUMN_Material_moisture",edtMaterialmoisture.getText().toString());
        startActivity(intent);
    }
    /**
     * Reads every saved key from the starting intent. When the activity is opened without extras,
     * getExtras() returns null, and the resulting exception shows the "No data!" toast and leaves
     * the defaults in place. If one key is missing, the fields before it are already overwritten
     * when the exception stops the rest.
     */
    private void onLoadButtonClick() {
        try {
            edtVolumeofdrivecylinder.setText(getIntent().getExtras().get("COLUMN_Volume_of_drive_cylinder").toString());
            edtWeightofnaturalmaterial.setText(getIntent().getExtras().get("COLUMN_Weight_of_natural_material").toString());
            edtWeightofcontainer.setText(getIntent().getExtras().get("COLUMN_Weight_of_container").toString());
            edtWeightofcontainernaturalmaterial.setText(getIntent().getExtras().get("COLUMN_Weight_of_container_natural_material").toString());
            edtWeightofcontainerdrymaterial.setText(getIntent().getExtras().get("COLUMN_Weight_of_container_dry_material").toString());
            edtMaxdrydensity.setText(getIntent().getExtras().get("COLUMN_Max_dry_density").toString());
            // getStringExtra returns null for a missing key instead of throwing, so a missing
            // moisture value does not trigger the error toast.
            edtMaterialmoisture.setText(getIntent().getStringExtra("COLUMN_Material_moisture"));
            Toast.makeText(getBaseContext(), "Load record!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Also shown on an ordinary start without extras, since this method runs from
            // InstancesOfTheViewObjects.
            Toast.makeText(getBaseContext(), "No data! Please load data before clicking Load button" , Toast.LENGTH_SHORT).show();
        }
    }
}
