/*
 * Supplies fixed lookup lists for units, priorities, quantity sizes and delivery slots, and
 * converts between list positions and derived values. getUnit, getQtyType, getQtyTypePos,
 * getKiloGrams and getUnitType all depend on unitArray and qtyTypeArray keeping their current
 * order. The switch-based methods repeat that order in their case numbers instead of reading the
 * arrays.
 */
package com.dordatra.admin.utils;

public class HardCodeData {

    /**
     * These arrays are public and not final, so a change made by any caller is seen by every
     * lookup below.
     */
    public static String[] unitArray = {"KG","PIECE","LITER","GRAM","BUNCH","BOX"};
    public static String[] priorityArray = {"Very High","High","Medium","Low","Very Low"};
    public static String[] qtyTypeArray = {"100 GRAM","250 GRAM","500 GRAM","1 KG","1 PIECE","1 BUNCH","1 BOX"};

    public static String getUnit(int position) {
        // There is no bounds check, so a position outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        return unitArray[position];
    }

    public static String getQtyType(int position) {
        return qtyTypeArray[position];
    }

    /**
     * For the gram sizes (positions 0 to 3) this returns that size and every larger size up to 1
     * KG; for example, position 1 gives 250 GRAM, 500 GRAM and 1 KG. Positions 4 to 6 return only
     * their own entry, and any other position falls back to 1 PIECE.
     */
    public static String[] getQtyTypeArr(int position) {
        String[] stringArr = {};
        switch (position) {
            case 0: {
                stringArr = new String[]{"100 GRAM", "250 GRAM", "500 GRAM","1 KG"};
                break;
            } case 1: {
                stringArr=new String[] {"250 GRAM","500 GRAM","1 KG"};
                break;
            }case 2: {
                stringArr=new String[] {"500 GRAM","1 KG"};
                break;
            }case 3: {
                stringArr=new String[] {"1 KG"};
                break;
            }case 4: {
                stringArr=new String[] {"1 PIECE"};
                break;
            }case 5: {
                stringArr=new String[] {"1 BUNCH"};
                break;
            }case 6: {
                stringArr=new String[] {"1 BOX"};
                break;
            }
            default: {
                stringArr = new String[]{"1 PIECE"};
            }
        }

        return stringArr;
    }

    public static String[] getSlotArr() {

        // Index 0 is a "Select Slot" placeholder, so real slots start at 1 here but at 0 in
        // getSlotArr2; each call builds a new array.
        String[] slotArr = {"Select Slot","7AM - 8:30AM", "8:30AM - 10:30AM", "10:30AM - 12:30AM", "2PM - 5PM", "5PM - 8PM"};
        return slotArr;
    }

    public static String[] getSlotArr2() {

        String[] slotArr2 = {"7AM - 8:30AM", "8:30AM - 10:30AM", "10:30AM - 12:30AM", "2PM - 5PM", "5PM - 8PM"};
        return slotArr2;
    }

    /**
     * Position 0 gives 1 plus a tenth of the price, 1 gives a quarter, 2 gives a half, and any
     * other position gives the price itself. The result is rounded half up to a whole number, so
     * price 50 at position 1 is 12.5, which becomes 13.0. A null price throws NullPointerException
     * on unboxing.
     */
    public static Double getPrice(int position,Double price) {
        Double price2 = 0.0;
        switch (position) {
            case 0: {
                price2 = (1+(price/10));
                break;
            }
            case 1: {
                price2 = (price/4);
                break;
            }
            case 2: {
                price2 = (price/2);
                break;
            }
            default: {
                price2 = price;
            }
        }

        Long roundValue = Math.round(price2);
        price2 = roundValue.doubleValue();
        return price2;
    }

    public static int getQtyTypePos(String qty) {
        for (int i = 0; i < qtyTypeArray.length; i++) {
            if (qtyTypeArray[i].equals(qty)) {
                return i;
            }
        }
        // The not-found result 100 is outside every valid index, and getKiloGrams treats it as
        // 1.0; a null qty also ends here.
        return 100;
    }

    public static double getKiloGrams(String qty) {
        double kg = 0.0;
        int pos = getQtyTypePos(qty);
        switch (pos) {
            case 0:
                kg = 0.1;
                break;
            case 1:
                kg = 0.25;
                break;
            case 2:
                kg = 0.5;
                break;
            default:
                kg = 1.0;
                break;
        }
        return kg;
    }

    public static String getUnitType(int position) {
        String unit="GRM";
        switch (position) {
            case 0: {
                unit = "KG";
                break;
            }
            case 1: {
                unit = "PCE";
                break;
            }
            case 2: {
                unit = "LTR";
                break;
            }
            case 3: {
                unit = "GRM";
                break;
            }
            case 4: {
                unit = "BUC";
                break;
            }
            case 5: {
                unit = "BOX";
                break;
            }
            default: {
                unit = "PCE";
            }
        }
        return unit;
    }
}
