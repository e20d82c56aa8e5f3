/*
 * Plain holder for one table row, with every value kept as text to match the VARCHAR columns; ID
 * is null until the record is read back.
 */
package zaltarix.civilcal1;

public class CoreMethodSub
{
    public String ID;//ID for sqlite
    public String Name;//Name for sqlite
    public String Volumeofdrivecylinder;
    public String Weightofnaturalmaterial;
    public String Weightofcontainer;
    public String Weightofcontainernaturalmaterial;
    public String Weightofcontainerdrymaterial;
    public String Maxdrydensity;
    public String Materialmoisture;

}//end CoreMethodSub
