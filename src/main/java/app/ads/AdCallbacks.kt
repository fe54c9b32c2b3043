package app.ads

import ad.SplashAdListener

import android.graphics.Point
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError

import java.nio.charset.StandardCharsets

import kotlin.math.abs

import lhyp.xuno.xynb.R

import okhttp3.Response

import retrofit2.Call
import retrofit2.Callback

import splash.EndCallback

import stark.common.basic.utils.LogUtil
import stark.common.core.splash.ADBaseSplashActivity

/**
 * Shared ad, permission and request callback; [mode] selects the behaviour of the
 * mode-dependent methods.
 */
class AdCallbacks(@JvmField val mode: Int) :
    BeautyClickListener,
    com.blankj.utilcode.util.T,
    PermissionUtils.SingleCallback,
    NativeExpressMediaListener,
    PermissionUtils.SimpleCallback,
    SplashAdListener,
    Callback<Any> {

    companion object {
        /**
         * Scales [view] around its centre by `1 - abs(offset) * 0.2`.
         */
        @JvmStatic
        fun applyZoom(view: View, offset: Float) {
            // The pivot is at the centre, so the view shrinks toward its middle rather than its
            // top-left corner.
            view.pivotX = view.width / 2f
            view.pivotY = view.height / 2f
            // Example: offset 0.5 gives 0.9 and offset ±1 gives 0.8. The view keeps shrinking past
            // 1, and offset 5 gives 0.
            val scale = 1 - abs(offset) * 0.2f
            view.scaleX = scale
            view.scaleY = scale
        }

        /**
         * Binary search over the sorted, '\n'-separated entries in [labels] for the entry equal to
         * the parts of [rule] from [ruleIndex] on, joined by '.'. Returns that entry or null.
         */
        @JvmStatic
        fun lookupRule(
            labels: ByteArray,
            rule: Array<ByteArray>,
            ruleIndex: Int
        ): String? {
            var labelsLo = 0
            var labelsHi = labels.size
            while (labelsLo < labelsHi) {
                var labelsMid = (labelsLo + labelsHi) / 2
                // Search for a '\n' that marks the start of a value. Don't go back past the start of the array.
                while (labelsMid > -1 && labels[labelsMid] != '\n'.code.toByte()) {
                    labelsMid--
                }
                labelsMid++
                // Now look for the ending '\n'.
                var end = 1
                // Starts at 1, so every entry has at least one byte. Every entry, the last
                // included, must end with '\n', or this scan runs off the array.
                while (labels[labelsMid + end] != '\n'.code.toByte()) {
                    end++
                }
                // The entry length without its '\n'.
                val publicSuffixLength = end

                var compareResult = 0
                var labelIndex = ruleIndex
                var ruleByteIndex = 0
                var publicSuffixByteIndex = 0
                var expectDot = false

                while (true) {
                    val byte = if (expectDot) {
                        expectDot = false
                        '.'.code
                    } else {
                        // Bytes are compared unsigned, so labels must be sorted by unsigned byte
                        // value. rule[ruleIndex] must be non-empty.
                        rule[labelIndex][ruleByteIndex].toInt() and 0xff
                    }
                    val publicSuffixByte = labels[labelsMid + publicSuffixByteIndex].toInt() and 0xff
                    compareResult = byte - publicSuffixByte
                    if (compareResult != 0) break // Found a difference.
                    publicSuffixByteIndex++
                    ruleByteIndex++
                    if (publicSuffixByteIndex == publicSuffixLength) break
                    if (rule[labelIndex].size == ruleByteIndex) {
                        // We've reached the end of this rule part. Continue with the next part.
                        if (labelIndex == rule.size - 1) break
                        labelIndex++
                        ruleByteIndex = -1
                        expectDot = true
                    }
                }

                when {
                    compareResult < 0 -> labelsHi = labelsMid - 1 // Rule is before the current pub suffix.
                    compareResult > 0 -> labelsLo = labelsMid + end + 1 // Rule is after the current pub suffix.
                    else -> {
                        // Prefixes match; compare the remaining lengths.
                        val publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex
                        var ruleBytesLeft = rule[labelIndex].size - ruleByteIndex
                        for (i in labelIndex + 1 until rule.size) {
                            ruleBytesLeft += rule[i].size
                        }
                        when {
                            ruleBytesLeft < publicSuffixBytesLeft -> labelsHi = labelsMid - 1
                            ruleBytesLeft > publicSuffixBytesLeft -> labelsLo = labelsMid + end + 1
                            // Matched the entire pub suffix length.
                            else -> return String(labels, labelsMid, publicSuffixLength, StandardCharsets.UTF_8)
                        }
                    }
                }
            }
            // No matching rule was found.
            return null
        }

        /** Returns a copy of the response without its body; null or body-less responses pass through. */
        @JvmStatic
        fun stripBody(response: Response?): Response? = when {
            response?.body() != null -> {
                // Status and headers are kept, and only the body is dropped.
                response.newBuilder()
                    .body(null)
                    .build()
            }

            else -> response
        }

        /** Returns true when [name] is none of the hop-by-hop headers. */
        @JvmStatic
        fun isHopByHopHeader(name: String?): Boolean {
            // A null name matches none of these and returns true.
            return !"Connection".equals(name, ignoreCase = true) &&
                    !"Keep-Alive".equals(name, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                    !"TE".equals(name, ignoreCase = true) &&
                    !"Trailers".equals(name, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                    !"Upgrade".equals(name, ignoreCase = true)
        }
    }

    /** Picks [a] when mode is 3, [b] otherwise. */
    fun pickByMode(a: Int, b: Int): Int = when (mode) {
        3 -> a
        else -> b
    }

    /**
     * Returns [value] when mode is 3, 0 otherwise.
     */
    fun clampByMode(value: Int): Int = when (mode) {
        3 -> value
        else -> 0
    }

    /**
     * Returns 0 when mode is 3, [value] otherwise.
     */
    fun zeroByMode(value: Int): Int = when (mode) {
        3 -> 0
        else -> value
    }

    /**
     * Bounds test for a position: mode 3 tests the `x` axis, other modes the `y` axis.
     */
    fun isInView(point: Point, w: Int, h: Int, x: Int, v: Int): Boolean = when (mode) {
        // Example in mode 3: point.x 100, w 20, x 200 and v 10 give 80 < 210 and 120 > -10, so the
        // result is true.
        3 -> point.x - w < x + v && point.x + w > -v
        else -> point.y - h < x + v && point.y + h > -v
    }

    private fun onStopHook() {}

    private fun onPauseHook() {}

    private fun onResumeHook() {}

    private fun onDestroyHook() {}

    override fun isSupported(): Boolean {
        return false
    }

    override fun callback(
        allGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        // Only the overall flag is checked. The granted and denied lists are ignored.
        if (!allGranted) {
            ToastUtils.showShort(R.string.permission_no_granted)
        }
    }

    /**
     * Signals the end callback right away.
     */
    override fun showSplashAd(
        splashActivity: ADBaseSplashActivity,
        adSplashContainer: FrameLayout,
        adPlaceHolder: String,
        endMsgCallBack: EndCallback,
    ) {
        // No ad is shown, and the splash ends at once.
        endMsgCallBack.onEnd()
    }

    override fun onGranted() {
    }

    override fun onDenied() {
        // Mode 7 denies without a message.
        if (mode != 7) {
            ToastUtils.showShort(R.string.permission_no_granted)
        }
    }

    override fun onFailure(call: Call<Any>, e: Throwable) {
        LogUtil.e("onFailure", e.toString(), call.request().url())
    }

    override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
        LogUtil.e("onResponse", response.toString(), call.request().url())
    }

    override fun onVideoInit(nativeExpressADView: NativeExpressADView) {
    }

    override fun onVideoLoading(nativeExpressADView: NativeExpressADView) {
    }

    override fun onVideoReady(nativeExpressADView: NativeExpressADView, duration: Long) {
    }

    override fun onVideoStart(nativeExpressADView: NativeExpressADView) {
    }

    override fun onVideoPause(nativeExpressADView: NativeExpressADView) {
    }

    override fun onVideoComplete(nativeExpressADView: NativeExpressADView) {
    }

    override fun onVideoError(nativeExpressADView: NativeExpressADView, adError: AdError) {
    }

    override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView) {
    }

    override fun onVideoPageClose(nativeExpressADView: NativeExpressADView) {
    }

    override fun onVideoCached(nativeExpressADView: NativeExpressADView) {
    }
}
