/*
 * Models how a plan or task repeats and renders that rule as Chinese display text. A rule is
 * either a preset (selectType 0, with originType indexing originList) or a custom interval
 * (selectType 1, every customValue units of customType). It also has an end condition in
 * repeatType: forever, a count, or an end date. The start date's day of month, weekday and week of
 * month are captured at construction or by resetStartTime, and they feed the weekly default and
 * the monthly text. formatToRepeat builds an instance from a DetailVoBean, and getRepeatContent
 * assembles the summary line.
 */
package com.sk.weichat.emoa.data.entity;

import android.text.TextUtils;

import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;

public class RepeatSettingBean implements Serializable {
    /**
     * Custom units 1 to 4 line up with customList at index value minus 1. The methods below
     * compare against literal numbers, not these names, so changing a constant alone changes
     * nothing in this class.
     */
    public static final int CUSTOM_DAY = 1;
    public static final int CUSTOM_MONTH = 3;
    public static final int CUSTOM_WEEK = 2;
    public static final int CUSTOM_YEAR = 4;
    public static final int SELECT_TYPE_CUSTOM = 1;
    public static final int SELECT_TYPE_ORIGIN = 0;
    public static final int MONTH_NONE = -1;
    //选择自定义
    public static final int CUSTOM = 6;
    //不重复
    public static final int NO_REPEAT = 0;
    //每天
    public static final int DAY = 1;
    //每周
    public static final int WEEK = 2;
    //每月
    public static final int MONTH = 3;
    //每年
    public static final int YEAR = 4;
    //每工作日
    public static final int WORKING_DAY = 5;
    /**
     * 指定次数
     */
    public static final int REPEATED_TYPE_SET_COUNT = 2;
    /**
     * 指定时间（到某个日期）
     */
    public static final int REPEATED_TYPE_SET_TIME = 3;
    /**
     * 一直重复
     */
    public static final int REPEATED_TYPE_ALONG = 1;

    public static final int CREATE_DAY_OF_MONTH = 0;
    public static final int CREATE_DAY_OF_MONTH_WEEK = 1;

    /**
     * Maps a repeat kind (0 none, 1 day, 2 week, 3 month, 4 year, 5 working day, 6 custom) to a
     * position in originList. It is the inverse of originRealList: kind 5 gives index 2, the
     * working-day label, and originRealList[2] gives 5 back.
     */
    public static final int[] originShowList = new int[]{0, 1, 3, 4, 5, 2, 6};
    private final String[] customList = new String[]{"天", "周", "月", "年"};
    private final String[] weekList = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private final String[] weekNumList = new String[]{"1", "2", "3", "4", "5", "6", "7"};
    //默认选择范围 不重复 每天 每个工作日 每周 每月 每年
    private final String[] originList = new String[]{"不重复", "每天", "每个工作日", "每周", "每月", "每年"};
    /**
     * Maps an originList position back to a repeat kind. Position 3 (每周) gives 2, which
     * setOriginType uses to seed the selected weekday.
     */
    private final int[] originRealList = new int[]{0, 1, 5, 2, 3, 4, 6};
    private final String[] durationContentList = new String[]{"一直", "指定次数", "指定时间"};
    /**
     * dayOfMonth, dayOfWeek and weekOfMonth describe the start date and are set by init. dayOfWeek
     * is used as a 1-based index into weekList.
     */
    public int dayOfMonth;
    public int dayOfWeek;
    public int weekOfMonth;
    private final String[] CN_CHARS = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private int customType;
    private int customValue;
    /**
     * 选择类型 0 默认 1自定义
     */
    private int selectType = 0;
    /**
     * 默认选择 originList 中的下标
     */
    private int originType = 0;
    /**
     * 重复类型 1一直重复 2设置次数重复 3设置时间重复
     */
    private int repeatType = -1;
    /**
     * 设置次数重复
     */
    private int repeatCount;
    /**
     * 设置时间重复的 指定日期
     */
    private String repeatTime = "";
    /**
     * 周 n 拼接
     */
    private String weekValue = "";
    /**
     * 0 按当月第几号 1 按当月第几个星期几
     */
    private int monthValue = 0;

    private String repeatResult = "";

    public RepeatSettingBean() {
        this(Calendar.getInstance());
    }

    public RepeatSettingBean(String creatTime) {
        this(DateUtils2.toCalendar(creatTime));
    }

    public RepeatSettingBean(Calendar calendar) {
        init(calendar);
    }

    private void init(Calendar calendar) {
        // Fields 4 and 5 are Calendar.WEEK_OF_MONTH and DAY_OF_MONTH. The week value read here is
        // replaced a few lines below.
        this.weekOfMonth = calendar.get(4);
        this.dayOfMonth = calendar.get(5);
        this.dayOfWeek = DateUtils2.getDayOfWeek(calendar);
        // Gives which occurrence of its weekday the date is, in the range 1 to 5, rather than the
        // calendar week row. Day 15 gives 14 / 7 + 1 = 3, and day 29 gives 5.
        this.weekOfMonth = ((this.dayOfMonth - 1) / 7) + 1;
        calendar.set(5, this.dayOfMonth);
        LogUtils2.log("repeat", "weekOfMonth = " + this.weekOfMonth);
    }

    public static RepeatSettingBean format(PlanDetailVoBean planDetailVoBean) {
        return formatToRepeat(planDetailVoBean);
    }

    /**
     * Toggles one weekday in the comma-terminated weekValue list. The list is first given a
     * trailing comma, then "n," is removed if present or appended otherwise. For example, "1,3"
     * toggled with "3" yields "1,", and toggling "5" on that yields "1,5,".
     */
    public void addSelectWeekDay(String newSelectWeek) {
        String selectWeekItem = newSelectWeek + ",";
        if (this.weekValue == null) {
            this.weekValue = "";
        }
        if (!this.weekValue.isEmpty() && !this.weekValue.endsWith(",")) {
            this.weekValue += ",";
        }
        if (this.weekValue.contains(selectWeekItem)) {
            this.weekValue = this.weekValue.replace(selectWeekItem, "");
        } else if (this.weekValue.length() <= 1 || this.weekValue.endsWith(",")) {
            this.weekValue += selectWeekItem;
        } else {
            this.weekValue += "," + selectWeekItem;
        }
    }

    public int getCustomType() {
        return this.customType;
    }

    public int getCustomValue() {
        return this.customValue;
    }

    public int getDayOfMonth() {
        return this.dayOfMonth;
    }

    public int getDayOfWeek() {
        return this.dayOfWeek;
    }

    /**
     * Returns empty text for a preset with originType 0 (不重复). Any other choice gets "重复，"
     * followed by the count, the end date, or 一直重复 when repeatType is 1, unset or any other value.
     */
    public String getDurationContent() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.selectType != 0 || this.originType != 0) {
            stringBuilder.append("重复，");
            if (this.repeatType == 2) {
                stringBuilder.append("重复" + this.repeatCount + "次");
            } else {
                String[] strArr;
                if (this.repeatType == 3) {
                    stringBuilder.append("直到");
                    // repeatTime should have three dash-separated parts (year, month, day); with
                    // fewer parts it is shown as is.
                    strArr = repeatTime.split("\\-");
                    if (strArr.length >= 3) {
                        stringBuilder.append(strArr[0] + "年" + strArr[1] + "月" + strArr[2] + "日");
                    } else {
                        stringBuilder.append(repeatTime);
                    }
                } else {
                    stringBuilder.append("一直重复");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Goes through getRepeatType, so an unset repeatType (-1) reads as 1 and maps to index 0 (一直).
     * Zero or other negative values also fall back to index 0.
     */
    public String getDurationTypeName() {
        if (getRepeatType() - 1 < 0) {
            return durationContentList[0];
        }
        return durationContentList[getRepeatType() - 1];
    }

    /**
     * monthValue 0 gives the day-of-month form, such as 个月的15号; any other value gives the
     * ordinal-weekday form. weekOfMonth 6, which init never produces and only setWeekOfMonth can
     * set, yields 最后一个. The text starts with 个月的 because getRepeatContent has already written 每
     * and customValue.
     */
    public String getMonthShowText() {
        String str;
        if (this.monthValue == 0) {
            return "个月的" + this.dayOfMonth + "号";
        }
        if (this.weekOfMonth == 6) {
            str = "个月的最后一个" + this.weekList[this.dayOfWeek - 1];
        } else {
            str = "个月的第" + this.CN_CHARS[this.weekOfMonth] + "个" + this.weekList[this.dayOfWeek - 1];
        }
        return str;
    }

    public String getMonthShowText2() {
        return "每" + this.customValue + "个月的第" + this.CN_CHARS[this.weekOfMonth] + "个" + this.weekList[this.dayOfWeek - 1];
    }

    public int getMonthValue() {
        return this.monthValue;
    }

    public int getOriginType() {
        return this.originType;
    }

    public String getOriginValue() {
        return this.originList[this.originType];
    }

    public int getRealOriginType() {
        return this.originRealList[this.originType];
    }

    /**
     * For selectType 1, customValue 2, customType 2, weekValue "1,3," and repeatType 2 with count
     * 5, this returns 每2周(周一、周三)重复，重复5次.
     */
    public String getRepeatContent() {
        StringBuilder stringBuilder = new StringBuilder();
        String[] strArr;
        if (this.selectType == 0) {
            stringBuilder.append(this.originList[this.originType]);
        } else {
            stringBuilder.append("每");
            stringBuilder.append(this.customValue);
            if (this.customType == 2) {
                strArr = this.customList;
                int i = this.customType - 1;
                stringBuilder.append(strArr[i]);
                if (!getWeekValue().isEmpty()) {
                    stringBuilder.append("(").append(getWeekShowText()).append(")");
                }
            } else if (this.customType == 3) {
                stringBuilder.append(getMonthShowText());
            } else {
                strArr = this.customList;
                int i = this.customType - 1;
                stringBuilder.append(strArr[i]);
            }
        }
        stringBuilder.append(getDurationContent());
        return stringBuilder.toString();
    }

    public int getRepeatCount() {
        return this.repeatCount;
    }

    public String getRepeatResult() {
        return this.repeatResult;
    }

    public String getRepeatTime() {
        return this.repeatTime;
    }

    /**
     * -1 marks an unset end condition and is reported as 1, repeat forever.
     */
    public int getRepeatType() {
        if (this.repeatType == -1) {
            return 1;
        }
        return this.repeatType;
    }

    public String getRepeatTypeContent() {
        if (this.repeatType == 2) {
            return repeatCount + "";
        }
        if (this.repeatType == 3) {
            return repeatTime;
        }
        return "";
    }

    public int getSelectType() {
        return this.selectType;
    }

    /**
     * String.split drops trailing empty strings, so the stored trailing comma adds no empty entry:
     * "1,5," gives {"1","5"}.
     */
    public String[] getWeekList() {
        if (!TextUtils.isEmpty(this.weekValue)) {
            return this.weekValue.split("\\,");
        }
        return new String[0];
    }

    public int getWeekOfMonth() {
        return this.weekOfMonth;
    }

    /**
     * Lists day names in weekList order, whatever order the days were added in, then cuts the
     * final 、. For example, "5,1," gives 周一、周五.
     */
    public String getWeekShowText() {
        if (TextUtils.isEmpty(this.weekValue)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.weekList.length; i++) {
            if (this.weekValue.contains("" + (i + 1))) {
                sb.append(this.weekList[i]).append("、");
            }
        }
        String string = sb.toString();
        return string.substring(0, string.length() - 1);
    }

    public String getWeekValue() {
        if (this.weekValue.endsWith(",")) {
            String str = this.weekValue;
            return str.substring(0, str.length() - 1);
        }
        return this.weekValue;
    }

    /**
     * Re-reads only the day fields from the new start date. weekValue and monthValue stay as they
     * were, so a weekly default seeded from the old date remains.
     */
    public void resetStartTime(String newStart) {
        init(DateUtils2.toCalendar(newStart));

    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setCustomValue(int customValue) {
        this.customValue = customValue;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setMonthValue(int monthValue) {
        this.monthValue = monthValue;
    }

    /**
     * Negative ids are clamped to 0. Choosing the weekly preset (index 3, kind 2) replaces
     * weekValue with the start date's weekday, so dayOfWeek must already be set. The selectId <= 5
     * test runs first, so id 6 (custom) never reaches getRealOriginType and never resets the
     * weekdays.
     */
    public void setOriginType(int selectId) {
        if (selectId < 0) {
            selectId = 0;
        }
        this.originType = selectId;
        if (selectId <= 5 && getRealOriginType() == 2) {
            this.weekValue = "";
            addSelectWeekDay(dayOfWeek + "");
        }
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatResult(String repeatResult) {
        this.repeatResult = repeatResult;
    }

    public void setRepeatTime(String repeatTime) {
        this.repeatTime = repeatTime;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setWeekOfMonth(int weekOfMonth) {
        this.weekOfMonth = weekOfMonth;
    }

    public void setWeekValue(String weekValue) {
        this.weekValue = weekValue;
    }

    @Override // java.lang.Object
    public String toString() {
        return "RepeatSettingBean{customType=" + this.customType + ", customValue=" + this.customValue + ", dayOfMonth=" + this.dayOfMonth + ", weekOfMonth=" + this.weekOfMonth + ", dayOfWeek=" + this.dayOfWeek + ", customList=" + Arrays.toString(this.customList) + ", weekList=" + Arrays.toString(this.weekList) + ", weekNumList=" + Arrays.toString(this.weekNumList) + ", originList=" + Arrays.toString(this.originList) + ", originRealList=" + Arrays.toString(this.originRealList) + ", durationContentList=" + Arrays.toString(this.durationContentList) + ", CN_CHARS=" + Arrays.toString(this.CN_CHARS) + ", selectType=" + this.selectType + ", originType=" + this.originType + ", repeatType=" + this.repeatType + ", repeatCount=" + this.repeatCount + ", repeatTime='" + this.repeatTime + "', weekValue='" + this.weekValue + "', monthValue=" + this.monthValue + ", repeatResult='" + this.repeatResult + "'}";
    }

    public static RepeatSettingBean format(TaskDetailVoBean taskDetailVoBean) {
        return formatToRepeat(taskDetailVoBean);
    }

    /**
     * Returns null for null input. Only the first 10 characters of the start date seed the day
     * fields; a shorter or empty value falls back to the current time. A dupConfig of 0 keeps the
     * defaults, meaning no repeat.
     */
    public static RepeatSettingBean formatToRepeat(DetailVoBean detailVoBean) {
        RepeatSettingBean repeatBean;
        if (detailVoBean == null) {
            return null;
        }
        String startTime = detailVoBean.getStartDate();

        if (!TextUtils.isEmpty(startTime) && startTime.length() >= 10) {
            startTime = startTime.substring(0, 10);
            repeatBean = new RepeatSettingBean(startTime);
        } else {
            repeatBean = new RepeatSettingBean();
        }
        if (detailVoBean.getDupConfig() != 0) {
            // continueConfig holds the end condition directly: 2 takes assignNum as the count, and
            // 3 takes the first 10 characters of assignDate as the end date.
            repeatBean.setRepeatType(detailVoBean.getContinueConfig());
            if (detailVoBean.getContinueConfig() == 2) {
                repeatBean.setRepeatCount(detailVoBean.getAssignNum());
            } else if (detailVoBean.getContinueConfig() == 3 && !TextUtils.isEmpty(detailVoBean.getAssignDate()) && detailVoBean.getAssignDate().length() >= 10) {
                repeatBean.setRepeatTime(detailVoBean.getAssignDate().substring(0, 10));
            }
            // Custom rules reuse dupConfig as the unit (1 day to 4 year) and intervalNum as the
            // step. A positive weekNum selects the ordinal-weekday monthly form, but the week and
            // weekday shown still come from the start date.
            if (detailVoBean.getIsCustom() == 1) {
                repeatBean.setSelectType(1);
                repeatBean.setOriginType(6);
                repeatBean.setCustomValue(detailVoBean.getIntervalNum());
                repeatBean.setCustomType(detailVoBean.getDupConfig());
                if (repeatBean.getCustomType() == 3) {
                    if (detailVoBean.getWeekNum() > 0) {
                        repeatBean.setMonthValue(1);
                    } else {
                        repeatBean.setMonthValue(0);
                    }
                } else if (repeatBean.getCustomType() == 2) {
                    repeatBean.setWeekValue(detailVoBean.getDupDate());
                }
            } else {
                // Preset rules translate dupConfig through originShowList, so 5 (working day)
                // becomes index 2. A weekly preset then gets weekValue seeded from the start
                // date's weekday inside setOriginType.
                repeatBean.setSelectType(0);
                repeatBean.setOriginType(originShowList[detailVoBean.getDupConfig()]);
            }
        }
        return repeatBean;
    }
}
