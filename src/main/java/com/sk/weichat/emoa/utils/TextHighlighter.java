/*
 * Colours the places in a TextView's text that match a keyword, trying in turn a literal match, a
 * match in the text's full pinyin and a match in its pinyin initials. The last two map positions
 * in the pinyin string back to character ranges. When none of the three matches, the TextView is
 * not updated.
 */
package com.sk.weichat.emoa.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {


    public static void highlightKeyword(String keyword, String text, TextView tv) {
        //  第一步，创建一个SpannableString对象
        SpannableString sp = new SpannableString(text);
        //  第二步 设置颜色的范围
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1A82E3"));
        // 关键字按原文匹配
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        // Every literal occurrence is spanned, and each needs its own span object because setting
        // an already attached span only moves it.
        if (text.contains(keyword)) {
            Matcher matcher = pattern.matcher(sp);
            while (matcher.find()) {
                sp.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //  第三步设置文字
            tv.setText(sp);
        } else {
            String keyWord2 = keyword;
            String pinyin = PinyinUtils.getPinyin(text);//汉字转拼音
            String shouzimu = PinyinUtils.getInitials(text);//拼音首字母
            //拼音高亮
            if (pinyin.contains(keyWord2)) {
                Matcher matcher = pattern.matcher(pinyin);
                while (matcher.find()) {
                    // the match is in the pinyin: span the characters whose pinyin it covers
                    int begin = -1;
                    int end = 0;
                    int length = 0;
                    // Sums per-character pinyin lengths until the match end is covered; begin is
                    // the first character whose pinyin reaches past the match start. Example:
                    // lengths 5 and 3 with a match over [4, 8) give begin 0 and end 2, so both
                    // characters are coloured.
                    for (int i = 0; i < text.length() && length < matcher.end(); i++) {
                        length += PinyinUtils.getPinyin(String.valueOf(text.charAt(i))).length();
                        if (begin < 0 && length > matcher.start()) {
                            begin = i;
                        }
                        end = i + 1;
                    }
                    sp.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //  第三步设置文字
                tv.setText(sp);
            }
            //首字母高亮
            else if (shouzimu.contains(keyWord2)) {
                // Only the first occurrence in the initials is coloured, and indexEnd is
                // inclusive.
                int indexStart = shouzimu.indexOf(keyWord2);
                int indexEnd = keyWord2.length() + indexStart - 1;
                char[] texts = text.toCharArray();
                String fullShouzimu = "";
                int begin = 0;//索引开始
                int end = 0;//索引结束
                boolean isBegin = true;//只找一次开始
                boolean isEnd = true;//只找一次结束
                //逐个遍历每个汉字得到首字母 并和indexStart，indexEnd比较，相等时记录索引
                for (int i = 0; i < texts.length; i++) {
                    String str = String.valueOf(texts[i]);
                    fullShouzimu += PinyinUtils.getInitials(str);
                    // Example with one initial per character and initials "abc": keyword "bc"
                    // gives indexStart 1 and indexEnd 2, so begin becomes 1 at i = 1 and end
                    // becomes 3 at i = 2, colouring characters 1 and 2.
                    if (fullShouzimu.length() - 1 >= indexStart && isBegin) {
                        begin = i;
                        isBegin = false;
                    }
                    if (fullShouzimu.length() - 1 >= indexEnd && isEnd) {
                        end = i + 1;
                        isEnd = false;
                    }
                }
                //设置结果
                sp.setSpan(colorSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(sp);
            }

        }

    }

}
