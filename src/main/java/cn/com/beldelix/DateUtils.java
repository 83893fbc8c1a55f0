/*
 * Converts between date strings, Date objects and epoch milliseconds, and builds relative Chinese
 * time labels. format compares a timestamp against local midnight to choose between today,
 * yesterday, the day before or a formatted date, and hands today's times to getTimeStateNew for
 * minutes or hours ago. getWeekDate chains addDay and dateToStr to label past days. No state is
 * shared; each call builds its own formatter.
 */
package cn.com.beldelix;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

public class DateUtils {

    /**
     * 获取完整日期（取前 10 位 yyyy-MM-dd）
     */
    public static String dateTimeToDate(String date){
        // Input shorter than 10 characters throws StringIndexOutOfBoundsException.
        return date.substring(0, 10);
    }

    /**
     * 获取系统当前日期
     * @param format 日期格式
     */
    public static String getCurrentTime(String format) {
        Date date = new Date();//获取当前的日期
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        //设置日期格式
        return sdf.format(date);
    }
    public static String getCurrentTime() {
        // The default pattern has two spaces between the date and the time.
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }


    /**
     * 拼接 yyyy-MM-dd 格式的日期
     *
     * @param month 从 0 开始的月份
     */
    public static String getCurrentDate(int year, int month,int day) {
        String dayStr = "";
        // month is zero-based, so month < 9 means a shown month of 1 to 9 that needs a leading
        // zero; month 8 with day 5 gives year-09-05.
        if (month < 9) {
            if (day < 10) {
                dayStr = year + "-0" + (month + 1) + "-0" + day;
            } else {
                dayStr = year + "-0" + (month + 1) + "-" + day;
            }
        } else {
            if (day < 10) {
                dayStr = year + "-" + (month + 1) + "-0" + day;
            } else {
                dayStr = year + "-" + (month + 1) + "-" + day;
            }
        }
        return dayStr;
    }

    /**
     * 字符串转换 时间 yyyy-MM-dd
     */
    public static Date toDate(String paramValue) {
        String format = "";
        Date date = null;
        // The pattern is chosen by length alone, e.g. 16 characters means yyyy-MM-dd HH:mm. Any
        // other length returns null, a null input throws NullPointerException, and a parse failure
        // also leaves null because the catch is empty.
        if (paramValue.length() == 10) {
            format = "yyyy-MM-dd";
        } else if (paramValue.length() == 19) {
            format = "yyyy-MM-dd HH:mm:ss";
        } else if (paramValue.length() == 16) {
            format = "yyyy-MM-dd HH:mm";
        } else if (paramValue.length() == 7) {
            format = "yyyy-MM";
        } else if (paramValue.length() == 8) {// 20070401
            format = "yyyyMMdd";
        } else
            return date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            date = simpleDateFormat.parse(paramValue);
        } catch (ParseException e) {
        }
        return date;
    }


    /**
     * @param date 日期类型的数据
     * @return String 类型的以yyyy-MM-dd 格式的日期
     */
    public static String dateToStr(Date date) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = null;
        try {
            // A null date makes format throw, which is caught, so null is returned.
            result = sdf.format(date);
        } catch (Exception ex) {
        }
        return result;
    }



    /**
     * 天数加减
     */
    public static Date addDay(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A negative day moves backwards, and Calendar carries across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    public static LinkedList<String> getWeekDate(){
        LinkedList<String> labels = new LinkedList<>();
        Date d = new Date();
        for(int i = 0; i< 7; i++){
            // i from 0 to 6 gives offsets -7 to -1, so the list holds the seven days before today,
            // oldest first, without today; substring(5, 10) keeps MM-dd.
            labels.add(dateToStr(addDay(d, - (7 - i))).substring(5, 10));
        }
        return labels;
    }


    /**
     * 根据现在时间的往前推移过滤信息的获取
     */
    public static String format(long msec, String f_str) {
        String msgTime = "";
        long curTimeMillis = System.currentTimeMillis();
        Date curDate = new Date(curTimeMillis);
        //得到今天已经过去的时间
        int todaySeconds = curDate.getHours() * 60 * 60 + curDate.getMinutes() * 60 + curDate.getSeconds();
        todaySeconds = todaySeconds * 1000;
        //当前时间减去了今天已经过去的时间就是从今天零点开始的时间
        long addTodatTime = curTimeMillis - todaySeconds;

        if (msec >= addTodatTime) {//如果消息时间大于了今天的起始点，说明是当前日期下的消息
            msgTime = getTimeStateNew(String.valueOf(msec), f_str);
        } else {
            // 86400000 ms is one day, so this range is the previous local day and the next is the
            // day before it.
            if (msec >= addTodatTime - 86400000)//如果是比今天起始点小 86400000 那么久是昨天的
            {
                msgTime = "昨天";
            } else if (msec >= addTodatTime - 86400000 - 86400000) {
                msgTime = "前天";
            } else {
                SimpleDateFormat format = new SimpleDateFormat(f_str);
                msgTime = format.format(new Date(msec));
            }
        }

        return msgTime;
    }

    /**
     * String 时间格式化处理
     *
     * @param long_time 传进来的时间
     */
    public static String getTimeStateNew(String long_time, String strFormat) {
        String long_by_13 = "1000000000000";
        String long_by_10 = "1000000000";
        String s;
        //数据是10位（秒），补成13位毫秒
        if (Long.valueOf(long_time) / Long.valueOf(long_by_13) <1 && Long.valueOf(long_time) / Long.valueOf(long_by_10) >=1){
            s = long_time + "000";

        }else {
            s = long_time;
        }

        Timestamp time = new Timestamp(Long.valueOf(s));//获取以前时间
        Timestamp now = new Timestamp(System.currentTimeMillis());//获取系统当前时间
        SimpleDateFormat format = new SimpleDateFormat(strFormat);
        long day_conver = 1000 * 60 * 60 * 24;
        long hour_conver = 1000 * 60 * 60;
        long min_conver = 1000 * 60;

        long time_conver = (now.getTime() - time.getTime());//计算时间差
        String temp = "";
        // Whole days under 3: 1 or 2 days gives N天前, otherwise hours, then minutes, then 刚刚. A
        // future time gives a negative difference and ends at 刚刚.
        if ((time_conver / day_conver) < 3) {
            //计算相差几天
            temp = time_conver / day_conver + "";
            if (Long.parseLong(temp) <= 2 && Long.parseLong(temp) >= 1) {
                return "" + temp + "天前";
            } else {
                temp = "";
                //计算相差几小时
                temp = time_conver / hour_conver + "";
                if (Long.parseLong(temp) >= 1) {
                    return "" + temp + "小时前";
                } else {
                    temp = "";
                    //计算相差几分钟
                    temp = time_conver / min_conver + "";
                    if (Long.parseLong(temp) >= 1) {
                        return "" + temp + "分钟前";
                    } else {
                        return "刚刚";
                    }
                }
            }
        } else {
            // A difference of 3 or more days falls back to strFormat.
            temp = format.format(time);
            return temp;
        }
    }

}
