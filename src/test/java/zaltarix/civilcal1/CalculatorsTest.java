/*
 * Checks each calculator screen with Robolectric by typing values into its fields, clicking its
 * calculate button and comparing the shown texts with results worked by hand. Input and result ids
 * sit in arrays whose order matches the value lists passed with them. Several cases rerun a screen
 * after changing one field to reach a boundary: a container weight of "0", an empty field, zero
 * mass, or a zero load left out of an average.
 */
package zaltarix.civilcal1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zaltarix.civilcal1.Ui.click;
import static zaltarix.civilcal1.Ui.text;
import static zaltarix.civilcal1.Ui.type;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calculator screens (J2, J5, J8, J9, J10, J11, J14), with values worked out by hand. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Pairs ids and values by index; fewer values than ids throws ArrayIndexOutOfBoundsException,
     * while extra values are ignored.
     */
    private static void typeAll(Activity a, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], values[i]);
        }
    }

    private static void assertTexts(Activity a, int[] ids, String... expected) {
        for (int i = 0; i < ids.length; i++) {
            // The message names the index that failed, since the ids alone give no readable name.
            assertEquals("view " + i, expected[i], text(a, ids[i]));
        }
    }

    /**
     * Order fixes the meaning of each test's value list: volume, natural weight, container,
     * container with natural, container with dry, moisture, maximum dry density.
     */
    private static final int[] CORE_INPUTS = {R.id.editTextVolumeofdrivecylinder, R.id.editTextWeightofnaturalmaterial,
            R.id.editTextWeightofcontainer, R.id.editTextWeightofcontainernaturalmaterial,
            R.id.editTextWeightofcontainerdrymaterial, R.id.editTextMaterialmoisture, R.id.editTextMaxdrydensity};
    /**
     * Includes the moisture input field because the computed moisture is written back into it.
     */
    private static final int[] CORE_RESULTS = {R.id.textViewNaturaldensity, R.id.editTextMaterialmoisture,
            R.id.textViewDrydensity, R.id.textViewCoefficientofcompaction};

    @Test
    public void coreMethodComputesCompaction() {
        CoreMethod screen = Ui.open(CoreMethod.class, null);
        // A fresh screen starts with these default texts before anything is typed.
        assertEquals("387.41", text(screen, R.id.editTextVolumeofdrivecylinder));
        assertEquals("1.703", text(screen, R.id.editTextMaxdrydensity));

        // 200 / 100 = 2.0; moisture (70 - 60) / (60 - 20) = 25 %; 2.0 / 1.25 = 1.6; 1.6 / 1.7 = 94.1 %
        typeAll(screen, CORE_INPUTS, "100", "200", "20", "70", "60", "", "1.7");
        // Moisture was typed empty, so the screen works it out from the container weights.
        click(screen, R.id.buttonCalculation);
        assertEquals("Calculated!", Ui.toast());
        assertTexts(screen, CORE_RESULTS, "2.0", "25.0", "1.6", "94.1");
    }

    @Test
    public void aContainerWeightOfExactlyZeroTakesTheTypedMoisture() {
        // The fourth field is exactly "0", so the typed 60 % is kept and only the dry density
        // follows from it.
        CoreMethod core = Ui.open(CoreMethod.class, null);
        // 2.0 / 1.6 = 1.25; 1.25 / 1.7 = 73.5 %
        typeAll(core, CORE_INPUTS, "100", "200", "20", "0", "60", "60", "1.7");
        click(core, R.id.buttonCalculation);
        // Moisture still reads "60", the untouched typed text rather than "60.0".
        assertTexts(core, CORE_RESULTS, "2.0", "60", "1.25", "73.5");

        // "0.0" is not the exact text "0": the container weights are used.
        typeAll(core, CORE_INPUTS, "100", "200", "20", "70", "0.0", "60", "1.7");
        click(core, R.id.buttonCalculation);
        // (70 - 0.0) / (0.0 - 20) × 100 = -350, written into the moisture field.
        assertEquals("-350.0", text(core, R.id.editTextMaterialmoisture));

        SandReplacementMth sand = Ui.open(SandReplacementMth.class, null);
        // Same rule on the sand screen: the eighth value, the container with dry material, is
        // exactly "0", and moisture 10 is typed.
        typeAll(sand, SAND_INPUTS, "100", "1.5", "1000", "400", "660", "20", "70", "0", "10", "0", "2.0", "2.65");
        click(sand, R.id.buttonCalculationSRM);
        // 2.2 / 1.10 = 2.0 dry density over a corrected 2.0 gives 100 %; moisture keeps its typed
        // text "10".
        assertTexts(sand, SAND_RESULTS, "450.0", "300.0", "2.2", "10", "2.0", "2.0", "100.0");
    }

    @Test
    public void anEmptyFieldShowsTheErrorAndKeepsTheResults() {
        CoreMethod core = Ui.open(CoreMethod.class, null);
        typeAll(core, CORE_INPUTS, "100", "200", "20", "70", "60", "", "1.7");
        click(core, R.id.buttonCalculation);
        // The first calculation filled the results; the emptied volume then fails to parse.
        type(core, R.id.editTextVolumeofdrivecylinder, "");
        click(core, R.id.buttonCalculation);
        // The toast is the exception's toString, which starts with its class name; the results
        // asserted next are still those of the first run.
        assertTrue(Ui.toast(), Ui.toast().startsWith("java.lang.NumberFormatException"));
        assertTexts(core, CORE_RESULTS, "2.0", "25.0", "1.6", "94.1");

        SandReplacementMth sand = Ui.open(SandReplacementMth.class, null);
        // On a fresh sand screen the results were never filled, so an empty result shows nothing
        // was written when the parse failed.
        type(sand, R.id.editTextBulkdensityofsand, "");
        click(sand, R.id.buttonCalculationSRM);
        assertTrue(Ui.toast(), Ui.toast().startsWith("java.lang.NumberFormatException"));
        assertEquals("", text(sand, R.id.textViewVolumeofthetesthole));

        SieveAnalysis sieve = Ui.open(SieveAnalysis.class, null);
        type(sieve, R.id.editTextMaterialRetained9, "");
        click(sieve, R.id.buttonCalculationSieveAnalysis);
        assertTrue(Ui.toast(), Ui.toast().startsWith("java.lang.NumberFormatException"));
        assertEquals("", text(sieve, R.id.textViewFinessModulus));

        ConcreteAdjMixDesgOD mix = Ui.open(ConcreteAdjMixDesgOD.class, null);
        type(mix, R.id.editTextQuantityOfBatch, "");
        click(mix, R.id.buttonCalConcreteAdjOD);
        assertTrue(Ui.toast(), Ui.toast().startsWith("java.lang.NumberFormatException"));
        // The mix screen likewise writes nothing when its batch quantity is empty.
        assertEquals("", text(mix, R.id.textViewCementAfterAdj));
    }

    private static final int[] SAND_INPUTS = {R.id.editTextVolumeofmetalfunnel, R.id.editTextBulkdensityofsand,
            R.id.editTextWeightofplasticgallonjarfunnelsandbeforetest, R.id.editTextWeightofplasticgallonjarfunnelsandaftertest,
            R.id.editTextWeightofnaturalmaterialfromthetesthole, R.id.editTextWeightofcontainer1,
            R.id.editTextWeightofcontainernaturalmaterial1, R.id.editTextWeightofcontainerdrymaterial1,
            R.id.editTextMaterialmoisture1, R.id.editTextPercentofoversizeparticlessieve19_4_75mm,
            R.id.editTextMaximumdrydensityoffineparticlessieve19_4_75mm, R.id.editTextBulkspecificgravityofmaterialfromthetesthole};
    /**
     * Holds the moisture input as the fourth result, for the same reason as the core screen.
     */
    private static final int[] SAND_RESULTS = {R.id.textViewWeightofsandofthetesthole, R.id.textViewVolumeofthetesthole,
            R.id.textViewNaturaldensity1, R.id.editTextMaterialmoisture1, R.id.textViewDrydensityofmaterialfromthetesthole,
            R.id.textViewCorrectedmaximumdrydensity, R.id.textViewCoefficientofcompaction1};

    @Test
    public void sandReplacementComputesCompaction() {
        SandReplacementMth screen = Ui.open(SandReplacementMth.class, null);
        // Default funnel volume of a fresh screen.
        assertEquals("1047.84", text(screen, R.id.editTextVolumeofmetalfunnel));

        // sand 1000 - 400 - 100 * 1.5 = 450; hole 450 / 1.5 = 300; 660 / 300 = 2.2; moisture 25 %;
        // 2.2 / 1.25 = 1.76; corrected 2 * 100 * 2.65 / (0 * 2 + 2.65 * 100) = 2.0; 1.76 / 2.0 = 88 %
        typeAll(screen, SAND_INPUTS, "100", "1.5", "1000", "400", "660", "20", "70", "60", "", "0", "2.0", "2.65");
        click(screen, R.id.buttonCalculationSRM);
        assertTexts(screen, SAND_RESULTS, "450.0", "300.0", "2.2", "25.0", "1.76", "2.0", "88.0");

        // 25 % oversize of specific gravity 2.5 over fines of 2.0: 500 / (50 + 187.5) = 2.105
        type(screen, R.id.editTextPercentofoversizeparticlessieve19_4_75mm, "25");
        type(screen, R.id.editTextBulkspecificgravityofmaterialfromthetesthole, "2.5");
        click(screen, R.id.buttonCalculationSRM);
        // 500 / 237.5 = 2.10526…, shown to three places.
        assertEquals("2.105", text(screen, R.id.textViewCorrectedmaximumdrydensity));
    }

    /**
     * Looks ids up by name, prefix plus 1 to 15; a name with no such view gives 0.
     */
    private static int[] sieveIds(String prefix) {
        int[] ids = new int[15];
        for (int i = 0; i < 15; i++) {
            ids[i] = RuntimeEnvironment.getApplication().getResources().getIdentifier(prefix + (i + 1), "id", "zaltarix.civilcal1");
        }
        return ids;
    }

    @Test
    public void sieveAnalysisAccumulatesAndTakesTheModulusFromItsSieves() {
        SieveAnalysis screen = Ui.open(SieveAnalysis.class, null);
        int[] masses = sieveIds("editTextMaterialRetained");
        // Rows 1, 3, 5 and 15 hold 10, 20, 30 and 40, a total of 100, so each percent equals its
        // mass.
        typeAll(screen, masses, "10", "0", "20", "0", "30", "0", "0", "0", "0", "0", "0", "0", "0", "0", "40");
        click(screen, R.id.buttonCalculationSieveAnalysis);
        assertEquals("100.0", text(screen, R.id.textViewTotalMaterialRetained));
        assertTexts(screen, sieveIds("textViewPercentRetained"),
                "10.0", "0.0", "20.0", "0.0", "30.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "40.0");
        assertTexts(screen, sieveIds("textViewAccPercentRetained"),
                "10.0", "10.0", "30.0", "30.0", "60.0", "60.0", "60.0", "60.0", "60.0", "60.0", "60.0", "60.0", "60.0", "60.0", "100.0");
        // Passing is 100 minus the accumulated retained, for example row 3: 100 - 30 = 70.
        assertTexts(screen, sieveIds("textViewAccPercentPassing"),
                "90.0", "90.0", "70.0", "70.0", "40.0", "40.0", "40.0", "40.0", "40.0", "40.0", "40.0", "40.0", "40.0", "40.0", "0.0");
        // rows 1, 3, 5, 6, 7, 9, 10, 11, 12: (10 + 30 + 7 * 60) / 100
        assertEquals("4.6", text(screen, R.id.textViewFinessModulus));

        // nothing retained: 0 / 0 shows NaN rather than an error
        typeAll(screen, masses, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0");
        // All fifteen masses zero make the total 0.
        click(screen, R.id.buttonCalculationSieveAnalysis);
        assertEquals("Calculated!", Ui.toast());
        // Float division 0 / 0 gives NaN without throwing, so the run still toasts "Calculated!".
        assertEquals("NaN", text(screen, R.id.textViewPercentRetained1));
        assertEquals("NaN", text(screen, R.id.textViewFinessModulus));
    }

    private static final int[] CYLINDER_INPUTS = {R.id.editTextd1, R.id.editTextf1, R.id.editTextd2, R.id.editTextf2,
            R.id.editTextd3, R.id.editTextf3};
    private static final int[] CYLINDER_RESULTS = {R.id.textViewS1, R.id.textViewS2, R.id.textViewS3, R.id.textViewStrAverage};

    @Test
    public void concreteCylinderAveragesItsStrengthsLeavingOutAZero() {
        ConcreteCylinder screen = Ui.open(ConcreteCylinder.class, null);
        // area 100 * 100 * 3.1416 / 4 = 7854 mm2; 78.54 kN gives 10 MPa
        typeAll(screen, CYLINDER_INPUTS, "100", "78.54", "100", "157.08", "100", "235.62");
        click(screen, R.id.buttonCalculationConcreteCylinder);
        // Each 78.54 kN step adds 10 MPa on 7854 mm2, and (10 + 20 + 30) / 3 = 20.
        assertTexts(screen, CYLINDER_RESULTS, "10.0", "20.0", "30.0", "20.0");

        type(screen, R.id.editTextf3, "0");
        click(screen, R.id.buttonCalculationConcreteCylinder);
        // A zero load gives a 0.0 strength that is left out of the average: (10 + 20) / 2 = 15.
        assertTexts(screen, CYLINDER_RESULTS, "10.0", "20.0", "0.0", "15.0");

        type(screen, R.id.editTextf1, "0");
        click(screen, R.id.buttonCalculationConcreteCylinder);
        // With two zeros only S2 remains, so the average is 20 itself.
        assertTexts(screen, CYLINDER_RESULTS, "0.0", "20.0", "0.0", "20.0");
    }

    @Test
    public void concreteCubeDividesByItsFaceAndAverages() {
        ConcreteCube screen = Ui.open(ConcreteCube.class, null);
        int[] inputs = {R.id.editTextside1cube, R.id.editTextside11cube, R.id.editTextf1cube,
                R.id.editTextside2cube, R.id.editTextside21cube, R.id.editTextf2cube,
                R.id.editTextside3cube, R.id.editTextside31cube, R.id.editTextf3cube};
        // Loads in kN on faces of 100×100, 100×200 and 150×150 mm: 100 000 / 10 000 = 10, 400 000
        // / 20 000 = 20, 742 500 / 22 500 = 33; average 21.
        typeAll(screen, inputs, "100", "100", "100", "100", "200", "400", "150", "150", "742.5");
        click(screen, R.id.buttonCalculationConcreteCube);
        assertTexts(screen, new int[]{R.id.textViewS1cube, R.id.textViewS2cube, R.id.textViewS3cube, R.id.textViewStrAveragecube},
                "10.0", "20.0", "33.0", "21.0");

        type(screen, R.id.editTextf1cube, "0");
        click(screen, R.id.buttonCalculationConcreteCube);
        // With the first load zero: (20 + 33) / 2 = 26.5.
        assertEquals("26.5", text(screen, R.id.textViewStrAveragecube));

        type(screen, R.id.editTextf2cube, "0");
        click(screen, R.id.buttonCalculationConcreteCube);
        // With the second load zero too, only 33 remains.
        assertEquals("33.0", text(screen, R.id.textViewStrAveragecube));
    }

    @Test
    public void mixDesignAdjustsForMoistureAndScalesTheBatch() {
        ConcreteAdjMixDesgOD screen = Ui.open(ConcreteAdjMixDesgOD.class, null);
        assertEquals("1.00", text(screen, R.id.editTextQuantityOfBatch));
        int[] results = {R.id.textViewCementAfterAdj, R.id.textViewSilicafumeAfterAdj, R.id.textViewFlyashAfterAdj,
                R.id.textViewSlagAfterAdj, R.id.textViewWaterAfterAdj, R.id.textViewAdmixtureAfterAdj,
                R.id.textViewAdmixtureAfterAdj2, R.id.textViewCoarseAggregateAfterAdj,
                R.id.textViewNaturalSandAfterAdj, R.id.textViewManufacturedSandAfterAdj};

        // aggregates: 990 * 1.012 = 1001.88 -> 1002, 492 * 1.067 = 524.964 -> 525, 402 * 1.025 = 412.05 -> 412;
        // water: 175 - 990 * 0.9 % - 492 * 6.1 % - 402 * 2.1 % = 127.636, floored to 127
        type(screen, R.id.editTextCement, "400");
        type(screen, R.id.editTextFlyash, "50");
        click(screen, R.id.buttonCalConcreteAdjOD);
        // Cement and fly ash are the typed texts; water and aggregates follow from the screen's
        // default mix values, as traced above.
        assertTexts(screen, results, "400", "0", "50", "0", "127", "5.22", "0.0", "1002", "525", "412");

        type(screen, R.id.editTextQuantityOfBatch, "0.5");
        click(screen, R.id.buttonCalConcreteAdjOD);
        // Half the batch halves each figure: 127 → 63.5, 525 → 262.5, admixture 5.22 → 2.61; at
        // 0.5 every text carries a decimal, so cement reads "200.0".
        assertTexts(screen, results, "200.0", "0.0", "25.0", "0.0", "63.5", "2.61", "0.0", "501.0", "262.5", "206.0");
    }

    @Test
    public void reinforcementBarGivesYieldAndTensileStrengths() {
        SteelReinforcement screen = Ui.open(SteelReinforcement.class, null);
        int[] inputs = {R.id.editTextStRd1, R.id.editTextStRd2, R.id.editTextStRd3,
                R.id.editTextYieldf1, R.id.editTextYieldf2, R.id.editTextYieldf3,
                R.id.editTextTensilef1, R.id.editTextTensilef2, R.id.editTextTensilef3};
        // area 7854 mm2 for each bar of 100 mm
        typeAll(screen, inputs, "100", "100", "100", "392.7", "400.554", "408.408", "471.24", "479.094", "486.948");
        // Each bar's area is 7854 mm2, so every 7.854 kN adds 1 MPa: 392.7 gives 50 and 471.24
        // gives 60, with averages 51 and 61.
        click(screen, R.id.buttonCalculationStReinforcement);
        assertTexts(screen, new int[]{R.id.textViewYieldS1, R.id.textViewYieldS2, R.id.textViewYieldS3, R.id.textViewYieldStrAverage,
                        R.id.textViewTensileS4, R.id.textViewTensileS5, R.id.textViewTensileS6, R.id.textViewTensileStrAverage},
                "50.0", "51.0", "52.0", "51.0", "60.0", "61.0", "62.0", "61.0");
    }
}
