/*
 * Static helpers that parse text inputs as floats, apply a soil or concrete test formula, and
 * return the result as a string after LibMathematics.round1. The methods chain:
 * MaterialmoistureMth gives a moisture percentage, DrydensityMth uses it, and
 * CoefficientofcompactionMth compares that dry density with a maximum. Strength gives one sample's
 * value and Average combines up to three.
 */
package zaltarix.civilcal1;

public class LibCivilEng {
    static String MaterialmoistureMth(String weightofcontainer, String weightofcontainernaturalmaterial, String weightofcontainerdrymaterial) {
        // Float.parseFloat throws NumberFormatException on text that is not a number, so each
        // method fails before any arithmetic.
        Float Weightofcontainer = Float.parseFloat(weightofcontainer);
        Float Weightofcontainernaturalmaterial = Float.parseFloat
                (weightofcontainernaturalmaterial);
        Float Weightofcontainerdrymaterial = Float.parseFloat(weightofcontainerdrymaterial);
        // Example: container 20, wet 120, dry 100 gives (120-100)/(100-20)*100 = 25. Equal dry and
        // container weights divide by zero, giving Infinity or NaN rather than an exception.
        Float Materialmoisture = LibMathematics.round1((Weightofcontainernaturalmaterial -
                Weightofcontainerdrymaterial) / (Weightofcontainerdrymaterial -
                Weightofcontainer) * 100f, 1);
        return String.valueOf(Materialmoisture);
    }

    static String DrydensityMth (String naturaldensity, String materialmoisture){
        Float Naturaldensity = Float.parseFloat(naturaldensity);
        Float Materialmoisture = Float.parseFloat(materialmoisture);
        // Example: density 2.0 with moisture 25 gives 2.0/1.25 = 1.6; round1 gets 3 here where the
        // other methods pass 1.
        Float Drydensity = LibMathematics.round1(Naturaldensity / (1 + Materialmoisture/100),3);
        return String.valueOf(Drydensity);
    }

    static String CoefficientofcompactionMth (String drydensity, String maxdrydensity){
        Float Drydensity = Float.parseFloat(drydensity);
        Float Maxdrydensity = Float.parseFloat(maxdrydensity);
        Float Coefficientofcompaction = LibMathematics.round1(Drydensity / Maxdrydensity*100,1);
        return String.valueOf(Coefficientofcompaction);
    }

    static String Strength (String Diameter, String Force){
        Float diameter = Float.parseFloat(Diameter);
        Float force = Float.parseFloat(Force);
        // Load times 1000 over the circle area d²·3.1416/4; the double constant makes this double
        // arithmetic, hence the cast. Example: diameter 150, force 500 gives 500000/17671.5 ≈
        // 28.29.
        Float Strength = LibMathematics.round1((float)(force * 1000 / (diameter * diameter * 3.1416/4)),1);
        return String.valueOf(Strength);
    }

    static String Average (String Strength1, String Strength2, String Strength3){
        Float strength1 = Float.parseFloat(Strength1);
        Float strength2 = Float.parseFloat(Strength2);
        Float strength3 = Float.parseFloat(Strength3);
        // A zero reading counts as a missing sample. Every zero is left out.
        Float Average = 0.0f;
        if (strength1 == 0){
            // With strength1 zero the divisor falls to 1 if another reading is also zero, so all
            // three zero gives 0/1 = 0.
            Average = LibMathematics.round1((strength2 + strength3)/(strength2 == 0 || strength3 == 0 ? 1 : 2),1);
        }
        else if (strength2 == 0){
            Average = LibMathematics.round1((strength1 + strength3)/(strength3 == 0 ? 1 : 2),1);
        }
        else if (strength3 == 0){
            Average = LibMathematics.round1((strength1 + strength2)/2,1);
        }
        else{
            Average = LibMathematics.round1((strength1 + strength2 + strength3)/3,1);
        }
        return String.valueOf(Average);
    }
}
