/*
 * Holds three income totals (all time, day and month) as doubles with direct accessors; values
 * that were never set read as 0.0.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

public class StaticThreeIncome implements Serializable {

    /**
     * 总收入
     */
    private double allStatistics;

    /**
     * 日收入
     */
    private double dayStatistics;

    /**
     * 月收入
     */
    private double monthStatistics;

    /**
     * Amounts are doubles, so a value like 0.1 is held only approximately and sums can show small
     * rounding errors when printed without formatting.
     */
    public double getAllStatistics() {
        return allStatistics;
    }

    public void setAllStatistics(double allStatistics) {
        this.allStatistics = allStatistics;
    }

    public double getDayStatistics() {
        return dayStatistics;
    }

    public void setDayStatistics(double dayStatistics) {
        this.dayStatistics = dayStatistics;
    }

    public double getMonthStatistics() {
        return monthStatistics;
    }

    public void setMonthStatistics(double monthStatistics) {
        this.monthStatistics = monthStatistics;
    }
}
