/*
 * Plain data holder for one saved sand replacement record: its ID, a user-given name and twelve
 * measurement values, all kept as strings and passed between the save screen and the database
 * helper.
 */
package zaltarix.civilcal1;

public class SandReplacementMthSub {

    /**
     * Record key as text; onSaveSRMButtonClick leaves it unset before insertRecord.
     */
    public String ID;
    public String Name;

    public String Volumeofmetalfunnel;
    public String Bulkdensityofsand;
    public String Weightofplasticgallonjarfunnelsandbeforetest;
    public String Weightofnaturalmaterialfromthetesthole;
    public String Weightofplasticgallonjarfunnelsandaftertest;
    public String Weightofcontainer;
    public String Weightofcontainernaturalmaterial;
    public String Weightofcontainerdrymaterial;
    public String Percentofoversizeparticlessieve19_475mm;
    public String Maximumdrydensityoffineparticlessieve19_475mm;
    public String Bulkspecificgravityofmaterialfromthetesthole;
    public String Materialmoisture;


}
