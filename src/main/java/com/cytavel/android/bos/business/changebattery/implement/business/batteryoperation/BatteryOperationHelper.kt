/*
 * Builds colored SpannableStrings, formats millisecond timestamps and plays the numbered audio
 * clip for a count, all as standalone functions on the companion object. The functions keep no
 * shared state, so they can be called in any order from anywhere that has the needed input.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation

import android.graphics.Color
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Description: 帮助类
 */
class BatteryOperationHelper {


    /**
     * 文本内容格式化及播放声音等相关辅助
     */
    companion object DEFAULT {

        /**
         * 格式化文本为带颜色的文本
         * @param text  文本
         * @param color  追加在后面并着色的文本
         * @param textColor  颜色
         */
        fun formatColoredText(text:String,color:String,textColor:String):SpannableString{
            // The parameter named color is the appended text, not a color; the span runs from the
            // end of text to the end of the joined string, so only the appended part is tinted,
            // e.g. text "Count: " (7 chars) plus "5" colors index 7 to 8.
            val content =SpannableString(text+color)
            // Color.parseColor throws IllegalArgumentException when textColor is not a recognized
            // color string such as "#RRGGBB".
            content.setSpan(ForegroundColorSpan(Color.parseColor(textColor)),text.length,content.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return content
        }

        /**
         * 格式化时间戳时间
         * @param item 时间戳(毫秒)
         */
        fun formatTime(item:String):String {
            // The empty check returns before toLong; any other non-numeric input still throws
            // NumberFormatException.
            if (item.isEmpty())return ""
            // Output has minute precision and no seconds, and Calendar.getInstance uses the
            // device's default time zone for the conversion.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            val calendar= Calendar.getInstance()
            calendar.timeInMillis=item.toLong()
            return dateFormat.format(calendar.time)
        }

        /**
         * 设置前第多少段字体颜色日期
         */
        fun highlightSegments(text: String): SpannableString {
            if (text.isEmpty()) return SpannableString("")
            val formattedContent = SpannableString(text)
            val middleColor = ForegroundColorSpan(Color.parseColor("#f1c242"))
            // Two spans share one color: indices 3 to 6 and 9 to the end, so "abcdefghijkl" colors
            // "def" and "jkl"; text shorter than 9 characters makes the second setSpan throw
            // IndexOutOfBoundsException.
            formattedContent.setSpan(middleColor, 3, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            formattedContent.setSpan(ForegroundColorSpan(Color.parseColor("#f1c242")), 9, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return formattedContent
        }

        /**
         * 设置标示段字体颜色日期
         */
        fun highlightMiddle(text: String): SpannableString {
            if (text.isEmpty()) return SpannableString("")
            val formattedContent = SpannableString(text)
            val middleColor = ForegroundColorSpan(Color.parseColor("#f1c242"))
            // Colors from index 3 up to but not including the last character, so "ab[123]" colors
            // "123" and leaves "]" plain; text must have at least 4 characters.
            formattedContent.setSpan(middleColor, 3, text.length-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return formattedContent
        }

        /**
         * 根据数字播放对应的语音
         * @param number 数字(1-12)
         */
        fun playSound(context:Context,number: Int) {
            // Numbers outside 1 to 12 match no branch and play nothing.
            when (number) {
                1 -> AudioPlayer.play(context,"sounds/one.mp3")
                2 -> AudioPlayer.play(context,"sounds/two.mp3")
                3 -> AudioPlayer.play(context,"sounds/three.mp3")
                4 -> AudioPlayer.play(context,"sounds/four.mp3")
                5 -> AudioPlayer.play(context,"sounds/five.mp3")
                6 -> AudioPlayer.play(context,"sounds/six.mp3")
                7 -> AudioPlayer.play(context,"sounds/seven.mp3")
                8 -> AudioPlayer.play(context,"sounds/eight.mp3")
                9 -> AudioPlayer.play(context,"sounds/nine.mp3")
                10 -> AudioPlayer.play(context,"sounds/ten.mp3")
                11 -> AudioPlayer.play(context,"sounds/eleven.mp3")
                12 -> AudioPlayer.play(context,"sounds/twelve.mp3")
            }
        }
    }
}
