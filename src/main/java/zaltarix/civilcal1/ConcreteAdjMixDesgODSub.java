/*
 * Plain data record for one saved mix: an ID, a name and seventeen mix values, all held as
 * strings. The save screen fills it for insert, update and delete, and the SQLite helper returns
 * lists of it.
 */
package zaltarix.civilcal1;

public class ConcreteAdjMixDesgODSub {

    public String ID;
    public String Name;
    public String Cement;
    public String Silicafume;
    public String Flyash;
    public String Slag;
    public String Water;
    public String Admixture;
    public String Admixture2;
    public String CoarseAggregate;
    public String CoarseAggregateAbsorption;
    public String CoarseAggregateTotalMoistureContent;
    public String NaturalSand;
    public String NaturalSandAbsorption;
    public String NaturalSandTotalMoistureContent;
    public String ManufacturedSand;
    public String ManufacturedSandAbsorption;
    public String ManufacturedSandTotalMoistureContent;
    public String QuantityOfBatch;

    public ConcreteAdjMixDesgODSub() {

    }
}
