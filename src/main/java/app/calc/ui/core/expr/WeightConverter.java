/*
 * Converts masses by going through kilograms. The kilogramsTo methods take kilograms as a
 * BigDecimal, and the StringToKilograms methods parse a String and return kilograms, so changing
 * between two units takes one call in and one call out. Each unit's factor is written either as
 * units per kilogram or as kilograms per unit, and that form decides which direction multiplies
 * and which divides. Each factor literal appears in both methods of its pair, so a changed value
 * must be changed in both places. Multiplying keeps every digit; dividing sets the scale to 24
 * with HALF_UP rounding.
 */
package app.calc.ui.core.expr;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WeightConverter {
    // 以千克为基准；除法保留 24 位小数，四舍五入

    public BigDecimal kilogramsToMilligrams(BigDecimal kg) {
        // 1 kg = 1,000,000 mg
        return kg.multiply(new BigDecimal("1000000"));
    }

    /**
     * A scale-0 factor keeps the input scale: 0.003 kg gives 3000000.000.
     */
    public BigDecimal kilogramsToMicrograms(BigDecimal kg) {
        // 1 kg = 1,000,000,000 µg
        return kg.multiply(new BigDecimal("1000000000"));
    }

    public BigDecimal kilogramsToGrams(BigDecimal kg) {
        // 1 kg = 1,000 g
        return kg.multiply(new BigDecimal("1000"));
    }

    /**
     * This divides because the factor is kilograms per tonne. 2500 kg gives 2.5 padded to 24
     * decimals, since the scale is forced to 24 even when the division is exact.
     */
    public BigDecimal kilogramsToTonnes(BigDecimal kg) {
        // 1 t = 1,000 kg
        return kg.divide(new BigDecimal("1000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToOunces(BigDecimal kg) {
        // 1 kg = 35.2739619 oz
        final BigDecimal factor = new BigDecimal("35.2739619");
        // The factor has scale 7, so 2 kg gives 70.5479238 at scale 7.
        return kg.multiply(factor);
    }

    public BigDecimal kilogramsToDrams(BigDecimal kg) {
        // 1 kg = 564.3833912 dr
        final BigDecimal dramsPerKg = new BigDecimal("564.3833912");
        return kg.multiply(dramsPerKg);
    }

    public BigDecimal kilogramsToPounds(BigDecimal kg) {
        // 1 kg = 2.2046226 lb
        final BigDecimal poundsPerKg = new BigDecimal("2.2046226");
        return kg.multiply(poundsPerKg);
    }

    public BigDecimal kilogramsToJin(BigDecimal kg) {
        // 1 kg = 2 斤
        return kg.multiply(new BigDecimal("2"));
    }

    public BigDecimal kilogramsToLiang(BigDecimal kg) {
        // 1 kg = 20 两
        return kg.multiply(new BigDecimal("20"));
    }

    public BigDecimal kilogramsToQian(BigDecimal kg) {
        // 1 kg = 200 钱
        return kg.multiply(new BigDecimal("200"));
    }

    public BigDecimal kilogramsToDan(BigDecimal kg) {
        // 1 担 = 50 kg
        return kg.divide(new BigDecimal("50"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToQuintals(BigDecimal kg) {
        // 1 quintal = 100 kg
        return kg.divide(new BigDecimal("100"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToStones(BigDecimal kg) {
        // stone = 6.3502932 kg
        final BigDecimal stoneKg = new BigDecimal("6.3502932");
        // A stone is written as kilograms per stone, so kilograms are divided by it. 12.7005864 kg
        // gives 2 padded to 24 decimals.
        return kg.divide(stoneKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToUsCwt(BigDecimal kg) {
        // CWT(short) = 45.359237 kg （US hundredweight）
        final BigDecimal cwtKg = new BigDecimal("45.359237");
        return kg.divide(cwtKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToImperialCwt(BigDecimal kg) {
        // Imperial hundredweight = 50.8023454 kg
        final BigDecimal cwtKg = new BigDecimal("50.8023454");
        return kg.divide(cwtKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToShortTons(BigDecimal kg) {
        // short ton (US) = 907.18474 kg
        final BigDecimal tonKg = new BigDecimal("907.18474");
        return kg.divide(tonKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToLongTons(BigDecimal kg) {
        // long ton (UK) = 1016.0469088 kg
        final BigDecimal tonKg = new BigDecimal("1016.0469088");
        return kg.divide(tonKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal kilogramsToCarats(BigDecimal kg) {
        // 1 kg = 5000 carat
        final BigDecimal caratsPerKg = new BigDecimal("5000");
        // 0.0002 kg gives 1.0000, because the input's scale of 4 is kept.
        return kg.multiply(caratsPerKg);
    }

    public BigDecimal kilogramsToGrains(BigDecimal kg) {
        // 1 kg = 15432.3583529 grain
        final BigDecimal grainsPerKg = new BigDecimal("15432.3583529");
        return kg.multiply(grainsPerKg);
    }

    // 反向（将来自何单位的数值 -> 转为 kg）
    public BigDecimal milligramsStringToKilograms(String mg) {
        // mg -> kg: 除以 1,000,000
        return new BigDecimal(mg).divide(new BigDecimal("1000000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal microgramsStringToKilograms(String ug) {
        // µg -> kg: 除以 1,000,000,000
        return new BigDecimal(ug).divide(new BigDecimal("1000000000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal gramsStringToKilograms(String g) {
        // g -> kg: 除以 1000
        return new BigDecimal(g).divide(new BigDecimal("1000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal tonnesStringToKilograms(String t) {
        // t -> kg: 乘以 1000
        return new BigDecimal(t).multiply(new BigDecimal("1000"));
    }

    public BigDecimal ouncesStringToKilograms(String oz) {
        // oz -> kg: 除以 35.2739619
        return new BigDecimal(oz).divide(new BigDecimal("35.2739619"), 24, RoundingMode.HALF_UP);
    }

    /**
     * This takes a dram count. It throws NumberFormatException on
     * a null-free string that is not numeric, and NullPointerException on null.
     */
    public BigDecimal dramsStringToKilograms(String dr) {
        // dr -> kg: 除以 564.3833912
        final BigDecimal dramsPerKg = new BigDecimal("564.3833912");
        return new BigDecimal(dr).divide(dramsPerKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal poundsStringToKilograms(String lb) {
        final BigDecimal poundsPerKg = new BigDecimal("2.2046226");
        // This uses the same factor as kilogramsToPounds, here as a divisor: "2.2046226" gives 1
        // padded to 24 decimals.
        return new BigDecimal(lb).divide(poundsPerKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal jinStringToKilograms(String jin) {
        return new BigDecimal(jin).divide(new BigDecimal("2"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal liangStringToKilograms(String liang) {
        return new BigDecimal(liang).divide(new BigDecimal("20"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal qianStringToKilograms(String qian) {
        return new BigDecimal(qian).divide(new BigDecimal("200"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal danStringToKilograms(String dan) {
        // Dan and quintals are stored as kilograms per unit, so this direction multiplies exactly:
        // "0.5" gives 25.0.
        return new BigDecimal(dan).multiply(new BigDecimal("50"));
    }

    public BigDecimal quintalsStringToKilograms(String quintal) {
        return new BigDecimal(quintal).multiply(new BigDecimal("100"));
    }

    public BigDecimal stonesStringToKilograms(String stone) {
        final BigDecimal stoneKg = new BigDecimal("6.3502932");
        // "2" gives 12.7005864, the factor's scale of 7 plus the input's scale of 0.
        return new BigDecimal(stone).multiply(stoneKg);
    }

    public BigDecimal usCwtStringToKilograms(String cwt) {
        final BigDecimal cwtKg = new BigDecimal("45.359237");
        return new BigDecimal(cwt).multiply(cwtKg);
    }

    public BigDecimal imperialCwtStringToKilograms(String cwt) {
        final BigDecimal cwtKg = new BigDecimal("50.8023454");
        return new BigDecimal(cwt).multiply(cwtKg);
    }

    public BigDecimal shortTonsStringToKilograms(String ton) {
        final BigDecimal tonKg = new BigDecimal("907.18474");
        return new BigDecimal(ton).multiply(tonKg);
    }

    public BigDecimal longTonsStringToKilograms(String ton) {
        final BigDecimal tonKg = new BigDecimal("1016.0469088");
        return new BigDecimal(ton).multiply(tonKg);
    }

    public BigDecimal caratsStringToKilograms(String carat) {
        final BigDecimal caratsPerKg = new BigDecimal("5000");
        // "1" gives 0.0002 padded to 24 decimals.
        return new BigDecimal(carat).divide(caratsPerKg, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal grainsStringToKilograms(String grain) {
        final BigDecimal grainsPerKg = new BigDecimal("15432.3583529");
        // This factor has a prime factor other than 2 and 5, so "1" yields a quotient that never
        // terminates, and it is rounded at the 24th decimal.
        return new BigDecimal(grain).divide(grainsPerKg, 24, RoundingMode.HALF_UP);
    }
}
