package com.sj.business.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.pow

/**
 * Every repayment date falls on day REPAY_DAY of a month, and all interest comes from the single
 * MONTHLY_RATE.
 */
object LoanUtils {
    private const val REPAY_DAY = 26

    //月利率
    private const val MONTHLY_RATE = 0.017041

    //天数
    private const val DAYS = 30.41

    // 计算等额本息每期还款金额、本金和利息。
    // 前提：还款日为每月26号。

    /**
     * @totalAmount:本金金额
     * @term:分期
     * @loanTimestamp:申请时间
     */
    // 1、申请日距还款日不少于15天：首期在申请当月26号还款，首期利息按申请日到还款日的天数计算；
    // 2、申请日距还款日不足15天：首期在下个月26号还款，首期利息按申请日到下个月还款日的天数计算；
    fun getRepaymentScheme(
        totalAmount: Double,
        term: Int,
        loanTimestamp: Long
    ): MutableList<RepayCacBean> {
        var totalAmount = totalAmount
        val list = mutableListOf<RepayCacBean>()
        val monthITL: Double
        var dayASC = 0

        val applyTime = Calendar.getInstance()
        applyTime.timeInMillis = loanTimestamp
        val applyDay = applyTime[Calendar.DAY_OF_MONTH]

        // Days from the application day to this month's 26th. This is negative when applying after
        // the 26th.
        val diff = REPAY_DAY - applyDay

        // True only when applyDay <= 11. Example: applying on day 5 gives diff 21, so the first
        // instalment is due on this month's 26th with 21 days of interest.
        if (diff >= 15) {
            // countRemain is the month length less the first period's days. Example: a 31-day
            // month with diff 21 gives countRemain 10. In the else branch the first period is
            // longer than the month, so countRemain is negative and the per-period amount rises.
            monthITL = cacRepayMonthly(totalAmount, term, getMonthDays(loanTimestamp) - diff)
            dayASC = diff
        } else {
            monthITL = cacRepayMonthly(totalAmount, term, applyDay - REPAY_DAY)
            // Equals month length - applyDay + 26. Example: applying on day 20 of a 31-day month
            // gives 37 days of first-period interest, and countRemain 31 - 37 = -6 above.
            dayASC = getMonthDays(loanTimestamp) - applyDay + 1 + REPAY_DAY - 1
        }
        var index = 0
        for (i in 1..term) {
            if (i == 1) { // 第一期
                val interest = cacInterest(totalAmount, dayASC)
                val remainingBaseAmount = formatDouble2(monthITL - interest)
                val repayCacBean = RepayCacBean(
                    monthITL,
                    remainingBaseAmount,
                    interest,
                    i,
                    if (diff >= 15) getRepayTimeStamp(loanTimestamp, index) else getRepayTimeStamp(
                        loanTimestamp,
                        index + 1
                    )
                )
                list.add(repayCacBean)
                // totalAmount is the outstanding principal, so each later period's interest uses
                // the balance left after earlier principal.
                totalAmount -= remainingBaseAmount
            } else {
                // This shadows the outer dayASC. Later periods count the days of the month they
                // start in: the one before their due month, rolled by index - 1 or by index.
                val dayASC = if (diff >= 15) getMonthDays(loanTimestamp, index - 1) else {
                    getMonthDays(loanTimestamp, index)
                }
                val interest = cacInterest(totalAmount, dayASC)
                val remainingBaseAmount = formatDouble2(monthITL - interest)
                val repayCacBean = RepayCacBean(
                    monthITL,
                    remainingBaseAmount,
                    interest,
                    i,
                    if (diff >= 15) {
                        getRepayTimeStamp(loanTimestamp, index)
                    } else getRepayTimeStamp(loanTimestamp, index + 1)
                )
                list.add(repayCacBean)
                totalAmount -= remainingBaseAmount
            }
            index++
        }
        return list
    }

    private fun cacRepayMonthly(totalAmount: Double, term: Int, countRemain: Int): Double {
        val monthlyElp = monthlyELP(totalAmount, MONTHLY_RATE, term)
        // Daily interest over countRemain days is spread evenly across all terms.
        val remain = getDailyRate() * countRemain * totalAmount
        return formatDouble2((term * monthlyElp - remain) / term)
    }

    private fun cacInterest(totalAmount: Double, dayASC: Int): Double {
        return formatDouble2(totalAmount * dayASC * getDailyRate())
    }

    /**
     *
     * @param pMoney 本金
     * @param rRate 月利率
     * @param nTerm 期数
     * @return 等额本息每期还款额
     */
    private fun monthlyELP(pMoney: Double, rRate: Double, nTerm: Int): Double {
        // Annuity formula P·r(1+r)^n / ((1+r)^n − 1). nTerm must be at least 1, because n = 0
        // makes the divisor zero.
        return pMoney * (rRate * (1 + rRate).pow(nTerm) / ((1 + rRate).pow(nTerm) - 1))
    }

    private fun formatDouble2(d: Double): Double {
        // BigDecimal(Double) keeps the exact binary value, so 2.675 rounds to 2.67.
        val bg = BigDecimal(d)
        return bg.setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    //根据时间戳获取月份天数，roll 偏移量
    private fun getMonthDays(timeStamp: Long, roll: Int? = null): Int {
        val calendar: Calendar =
            Calendar.getInstance()
        calendar.setTimeInMillis(timeStamp)
        if (roll != null) {
            // roll keeps the year fixed. December rolled by 1 gives January of the same year.
            calendar.roll(Calendar.MONTH, roll)
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Rolling day 1 back by one wraps to the last day of the same month.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar[Calendar.DAY_OF_MONTH]
    }

    //根据时间戳获取还款日期时间戳
    private fun getRepayTimeStamp(timeStamp: Long, rollMonth: Int): Long {
        val calendar: Calendar =
            Calendar.getInstance()
        calendar.setTimeInMillis(timeStamp)
        // add carries into the year. Every month has a 26th, so setting the day never overflows.
        calendar.add(Calendar.MONTH, rollMonth)
        calendar.set(Calendar.DAY_OF_MONTH, REPAY_DAY)
        return calendar.timeInMillis
    }
    fun getDailyRate(): Double {
        // 0.017041 / 30.41 ≈ 0.0005604 per day.
        return MONTHLY_RATE/DAYS
    }
    fun getYearRate(): Double {
        // Simple multiple, 0.017041 × 12 = 0.204492, not compounded.
        return MONTHLY_RATE*12
    }
    data class RepayCacBean(
        //每期应还
        val total: Double,
        //每期本金
        val baseAmount: Double,
        //每期利息
        val interest: Double,
        //期数
        val term: Int,
        //还款日期
        val repaymentTimeStamp: Long
    )
}
