/*
 * A single callback object implements many listener interfaces and routes each incoming event to
 * one receiver held in target. The integer type, fixed at construction, picks which branch runs
 * and so what target is cast to. The pair must match, or the casts throw ClassCastException. Most
 * ad events are forwarded by building a SparseArray of codes and passing it to apply on a bridge
 * or mGMAd object, and a null check on that object skips forwarding. UI events update fragments,
 * adapters and activities directly, and the companion factories build preset instances.
 */
package app.callback

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kwad.components.ad.feed.widget.s_2
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.stark.more.CommonMoreInfoActivity
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectAllFragment
import com.stark.picselect.fragment.SelectVideoFragment
import com.stark.ve.audio.AudioPlayerActivity
import com.stark.ve.audio.VideoExtractAudioActivity
import com.stark.ve.filter.FilterAdapter
import com.stark.ve.filter.FilterOperationFragment
import com.stark.ve.format.FmtConvertOperationFragment
import com.stark.ve.format.VideoFormatAdapter

import common.DeviceInfoProvider
import common.SdkContext
import time.TimeUtil2

import convert.ConvertListener

import device.DeviceListener

import ui.decor.FilterItem

import flc.ast.fragment1.camera.CameraListener
import flc.ast.fragment1.camera.PicPreviewActivity
import flc.ast.fragment1.imgedit.ImgEditActivity
import flc.ast.fragment2.videoedit.cut.CutOperationFragment

import gdtad.AdErrorInfo
import gdtad.BannerAd
import gdtad.BannerLoader
import gdtad.MediaAd
import gdtad.NativeAd
import gdtad.NativeLoader

import gdtbridge.GdtBannerAdapter
import gdtbridge.GdtBannerLoader
import gdtbridge.GdtNativeAdapter
import gdtbridge.GdtRewardAdapter
import gdtbridge.GdtVideoAdapter

import hub.CallbackHub

import java.io.PrintWriter
import java.io.Serializable

import lhyp.xuno.xynb.R

import logging.AdLog

import okhttp3.Route

import post.PostListener

import preview.PreviewListener

import range.RangeChangeListener
import range.RangeListener

import result.ResultListener

import scale.ScaleListener

import selector.MediaSelector

import stark.common.basic.media.video.VideoFormat

import tasks.HandlerTask

import text.TextJoiner

import titlebar.TitleBarListener

import zoom.ZoomAttacher

/**
 * Shared callback implementation; [type] selects which behaviour applies to [target].
 */
class EventDispatcher(@JvmField val type: Int) : RangeListener, TitleBarListener, ConvertListener, ResultListener,
    OnItemClickListener, PreviewListener, ScaleListener, RangeChangeListener, DeviceListener,
    NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener, PostListener,
    CameraListener, BitmapCallback, NativeADUnifiedListener {

    /**
     * The receiver for every callback. Its runtime class must match the cast in whichever method
     * is invoked: a LinkedHashSet for removeRoute, a CutOperationFragment for the cut-range
     * callbacks, and so on. It is public and mutable, so it can be swapped after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Defaults type to 12 and gives target a fresh insertion-ordered set, which removeRoute later
     * mutates.
     */
    constructor() : this(12) {
        target = LinkedHashSet<Any>()
    }

    /**
     * Prefers the OAID from the SDK's device info provider. It falls back to the "device_id" key
     * in target, which must be SharedPreferences, only when the OAID is empty or the literal "0".
     * Example: an OAID of "" reads the preferences, and a missing key there returns "0".
     */
    fun getDeviceId(): String? {
        // The cast throws if settings.provider is not a DeviceInfoProvider.
        val oaid = (SdkContext.settings.provider as DeviceInfoProvider).getOaid()
        if (!TextUtils.isEmpty(oaid) && "0" != oaid) return oaid
        return (target as SharedPreferences).getString("device_id", "0")
    }

    /**
     * Formats both times with TimeUtil2 for the labels and stores them through the fragment's
     * static setters, so the stored range and the shown text change together. tvSecond receives
     * start and tvFirst receives end.
     */
    override fun updateCutRange(start: Long, end: Long) {
        (target as CutOperationFragment).also {
            it.mDataBinding.tvSecond.text = TimeUtil2.formatTime(start)
            it.mDataBinding.tvFirst.text = TimeUtil2.formatTime(end)
            CutOperationFragment.setCutStartTime(it, start)
            CutOperationFragment.setCutEndTime(it, end)
        }
    }

    /**
     * Performs the same steps as updateCutRange for ranges reported by the player, so a change to
     * one should be mirrored in the other.
     */
    override fun updateCutRangeFromPlayer(start: Long, end: Long) {
        (target as CutOperationFragment).also {
            it.mDataBinding.tvSecond.text = TimeUtil2.formatTime(start)
            it.mDataBinding.tvFirst.text = TimeUtil2.formatTime(end)
            CutOperationFragment.setCutStartTime(it, start)
            CutOperationFragment.setCutEndTime(it, end)
        }
    }

    private fun releaseBanner() {
    }

    private fun pauseAd() {
    }

    private fun resumeAd() {
    }

    private fun updateAdProgress(progress: Int) {
    }

    private fun closeAd() {
    }

    private fun completeAd() {
    }

    private fun startAd() {
    }

    /**
     * Synchronized on this instance so that concurrent removals from the set in target do not
     * interleave. Removing a route that is not present leaves the set unchanged.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<*>).remove(route)
    }

    private fun reportVideoError(error: AdError?) {
    }

    private fun releaseAd() {
    }

    private fun clearPending() {
    }

    private fun stopAd() {
    }

    private fun reportAdError(error: AdError?) {
    }

    private fun reportAdFailure(error: AdError?) {
    }

    private fun handleViewAttach(view: View?) {
    }

    private fun handleViewLongClick(view: View?) {
    }

    private fun handleViewClick(view: View?) {
    }

    /**
     * Posts each HandlerTask in target back onto its own handler. A throwable from one post is
     * swallowed, so the remaining tasks are still posted. A task with a null handler fails inside
     * its own try block and is skipped.
     */
    fun postAllPending() {
        val tasks = target as ArrayList<HandlerTask>
        for (task in tasks) try {
            task.handler.post(task)
        } catch (e: Throwable) {
        }
    }

    /**
     * Applies one pinch step to the support matrix around the focus point. Zooming in is allowed
     * only while the current scale is below maxScale, while any shrink (rawScale < 1) passes.
     * Example: at scale 3.0 with maxScale 3.0, rawScale 1.1 is ignored and rawScale 0.9 is
     * applied.
     */
    fun updateCutTimesScale(rawScale: Float, focusX: Float, focusY: Float) {
        (target as ZoomAttacher).also {
            if (it.getScale() < it.maxScale || rawScale < 1f) {
                it.suppMatrix.postScale(rawScale, rawScale, focusX, focusY)
                // Runs only when a step was applied, so ignored steps cause no redraw.
                it.checkAndDisplayMatrix()
            }
        }
    }

    /**
     * PrintWriter.println(Object) uses String.valueOf, so a null argument prints "null" followed
     * by a line separator.
     */
    fun printSerializable(obj: Serializable?) {
        (target as PrintWriter).println(obj)
    }

    /**
     * Records type through the primary constructor first, then attaches the receiver.
     */
    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    /**
     * Type 3 treats target as the all-media fragment and passes 0 as the first goPreview argument.
     * Any other type assumes SelectVideoFragment and passes 1. Both require the fragment to be
     * attached to a PictureSelectActivity. selectMediaEntity is not read.
     */
    override fun goPreview2(position: Int, selectMediaEntity: Any?) {
        when (type) {
            3 -> {
                val activity =
                    (target as SelectAllFragment).activity as PictureSelectActivity
                activity.goPreview(0, position)
            }
            else -> {
                val activity =
                    (target as SelectVideoFragment).activity as PictureSelectActivity
                activity.goPreview(1, position)
            }
        }
    }

    /**
     * Type 18 notifies a native adapter, and 19 forwards to the mGMAd of a GDT banner adapter.
     * Type 26 forwards through the current bannerAd of a BannerLoader. Every other type treats
     * target as a NativeAd and calls notifyClick.
     */
    override fun onADClicked() {
        when (type) {
            18 -> (target as GdtNativeAdapter).notifyOnClickAd()
            19 -> {
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    // Code 1009 and the two key constants go to s_2.l together with the array
                    // before apply receives it. The same pattern, with a different code, recurs in
                    // each forwarding branch below.
                    s_2.l(1009, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            26 -> {
                AdLog.log("onADClicked ")
                val bannerAd = (target as BannerLoader).bannerAd
                // Either value may be null, and then nothing is forwarded.
                if (bannerAd != null && bannerAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60004, array, -99999987, -99999985, Void::class.java)
                    bannerAd.bridge.apply(array)
                }
            }
            else -> {
                AdLog.log("onADClicked")
                (target as NativeAd).notifyClick()
            }
        }
    }

    /**
     * Only type 19 is singled out. Every other type is assumed to hold a BannerLoader, whose
     * forward uses code 60006.
     */
    override fun onADClosed() {
        when (type) {
            19 -> {
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(1014, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            else -> {
                AdLog.log("onADClosed ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60006, array, -99999987, -99999985, Void::class.java)
                    bannerAd.bridge.apply(array)
                }
            }
        }
    }

    /**
     * No-op, so native ad errors are not forwarded from here.
     */
    override fun onADError(e: AdError?) {
    }

    /**
     * Type 18 notifies the native adapter. Other types treat target as a NativeAd and send code
     * 60009 through its bridge, the same code onADExposure sends for banners.
     */
    override fun onADExposed() {
        when (type) {
            18 -> (target as GdtNativeAdapter).notifyOnShowAd()
            else -> {
                AdLog.log("onADExposed")
                val nativeAd = target as NativeAd
                if (nativeAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60009, array, -99999987, -99999985, Void::class.java)
                    nativeAd.bridge.apply(array)
                }
            }
        }
    }

    /**
     * The banner counterpart of onADExposed: type 19 sends code 1008 to the adapter's mGMAd, and
     * other types send 60009 through the loader's bannerAd bridge.
     */
    override fun onADExposure() {
        when (type) {
            19 -> {
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(1008, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            else -> {
                AdLog.log("onADExposure ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60009, array, -99999987, -99999985, Void::class.java)
                    bannerAd.bridge.apply(array)
                }
            }
        }
    }

    /**
     * Type 19 sends code 1016 to the adapter's mGMAd. Other types send 60012 through the
     * BannerLoader's bannerAd bridge when both exist.
     */
    override fun onADLeftApplication() {
        when (type) {
            19 -> {
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(1016, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            else -> {
                AdLog.log("onADLeftApplication ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60012, array, -99999987, -99999985, Void::class.java)
                    bannerAd.bridge.apply(array)
                }
            }
        }
    }

    /**
     * Wraps each loaded native item in a new unexposed NativeAd with its own CallbackHub of type
     * 26. The whole list is delivered in one array under key 50015. An empty list still delivers
     * an empty ads list. A null list or a missing bridge delivers nothing, and the log then
     * reports size 0.
     */
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
        val loader = target as NativeLoader
        if (loader.bridge != null && list != null) {
            val array = SparseArray<Any?>()
            // The two header keys are put directly here, with a null second value, before the
            // payload key.
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            val ads = ArrayList<Any>(list.size)
            for (data in list) {
                val nativeAd = NativeAd()
                nativeAd.exposed = false
                nativeAd.eventHub = CallbackHub(nativeAd, 26)
                nativeAd.adData = data
                ads.add(nativeAd)
            }
            array.put(50015, ads)
            loader.bridge.apply(array)
        }
    }

    /**
     * For type 19, callbackDone lets the success path run at most once per adapter. onNoAD shares
     * that flag, so a load reports success or failure but not both. Client-bidding loaders get the
     * banner's ECPM as the price, with non-positive values set to 0.0: -1 becomes 0.0 and 150
     * becomes 150.0. Multi-bidding loaders get the ECPM level instead. Neither applies when
     * bannerView is null, yet success is still notified.
     */
    override fun onADReceive() {
        when (type) {
            19 -> {
                val adapter = target as GdtBannerAdapter
                if (!adapter.callbackDone) {
                    adapter.callbackDone = true
                    val bannerView: UnifiedBannerView? = adapter.bannerView
                    val loader: GdtBannerLoader = adapter.loader
                    if (bannerView != null) {
                        if (loader.mediationLoader.isClientBidding()) {
                            val ecpm = adapter.bannerView.getECPM()
                            adapter.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (loader.mediationLoader.isMultiBidding()) {
                            adapter.setCpmLevel(adapter.bannerView.getECPMLevel())
                        }
                    }
                    loader.mediationLoader.notifyAdSuccess(adapter, adapter.mGMAd)
                }
            }
            else -> {
                // Other types wrap the loader's banner view in a fresh BannerAd before reporting.
                // If bannerView is null, whatever loader.bannerAd already holds, possibly null, is
                // sent under key 50005.
                AdLog.log("onADReceive")
                val loader = target as BannerLoader
                if (loader.loadBridge != null) {
                    val bannerView: UnifiedBannerView? = loader.bannerView
                    if (bannerView != null) {
                        val bannerAd = BannerAd()
                        bannerAd.bannerView = bannerView
                        loader.bannerAd = bannerAd
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.bannerAd)
                    loader.loadBridge.apply(array)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Without a watermark, the camera bitmap is shown and stored as mRetBitmap unchanged. With
     * one, the watermark is drawn onto a copy at offsets proportional to the photo size, and the
     * copy is shown and stored. Example: a 1080x1920 photo with left rate 0.1 and top rate 0.5
     * puts the watermark's top-left corner at (108, 960).
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        val watermarkBitmap = PicPreviewActivity.watermarkBitmap
        val activity = target as PicPreviewActivity
        if (watermarkBitmap == null) {
            activity.mDataBinding.picImage.setImageBitmap(bitmap)
            PicPreviewActivity.mRetBitmap = bitmap
            return
        }
        // Draw the watermark onto a mutable copy at its relative position
        val result = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        // The copy made just above is mutable, which Canvas requires. bitmap must be non-null on
        // this path, or the !! throws.
        val canvas = Canvas(result)
        val left = result.width * PicPreviewActivity.watermarkLeftRate
        val top = result.height * PicPreviewActivity.watermarkTopRate
        canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null)
        activity.mDataBinding.picImage.setImageBitmap(result)
        PicPreviewActivity.mRetBitmap = result
    }

    /**
     * target is a CallbackHub whose own target is the extracting activity. The dialog is dismissed
     * first. TextUtils.isEmpty(null) is true, so the toast always shows ve_extract_audio_fail_tip.
     */
    override fun onFailure() {
        val hub = target as CallbackHub
        (hub.target as VideoExtractAudioActivity).dismissDialog()
        ToastUtils.showShort(
            if (TextUtils.isEmpty(null)) (hub.target as VideoExtractAudioActivity).getString(R.string.ve_extract_audio_fail_tip)
            else null
        )
    }

    /**
     * Type 10 records the tapped FilterItem on the filter fragment and moves the adapter's
     * selection. Any other type does the same for the format fragment's adapter and then refreshes
     * the selected-format view. notifyDataSetChanged runs only when the selection changes, so
     * tapping the already selected row causes no redraw, though the item is still assigned.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            10 -> {
                val item = adapter.getItem(position) as FilterItem?
                (target as FilterOperationFragment).mSelFilterItem = item
                val filterAdapter = adapter as FilterAdapter
                if (filterAdapter.selPosition != position) {
                    filterAdapter.selPosition = position
                    filterAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val fragment = target as FmtConvertOperationFragment
                val formatAdapter: VideoFormatAdapter = fragment.mFormatAdapter
                if (formatAdapter.selPosition != position) {
                    formatAdapter.selPosition = position
                    formatAdapter.notifyDataSetChanged()
                }
                // Reads the item from the fragment's own adapter, not from the adapter argument.
                fragment.mSelVideoFormat = fragment.mFormatAdapter.getItem(position) as VideoFormat?
                fragment.updateSelFormatView(fragment.mSelVideoFormat)
            }
        }
    }

    /**
     * Type 16 backs out of CommonMoreInfoActivity, and all other types back out of
     * ImgEditActivity.
     */
    override fun onLeftClick(view: View?) {
        when (type) {
            16 -> (target as CommonMoreInfoActivity).onBackPressed()
            else -> (target as ImgEditActivity).onBackPressed()
        }
    }

    /**
     * Type 19 reports failure once, guarded by the callbackDone flag it shares with onADReceive.
     * With a null error it falls back to code -1 and a fixed message. Type 26 delegates to
     * BannerLoader.notifyLoadFail. Other types wrap the error, even when it is null, in
     * AdErrorInfo under key 50006 for a NativeLoader's bridge.
     */
    override fun onNoAD(e: AdError?) {
        when (type) {
            19 -> {
                val adapter = target as GdtBannerAdapter
                if (!adapter.callbackDone) {
                    adapter.callbackDone = true
                    adapter.loader.mediationLoader.notifyAdFailed(
                        if (e != null) e.getErrorCode() else -1,
                        if (e != null) e.getErrorMsg() else "\u4f4d\u7f6e\u9519\u8bef"
                    )
                }
            }
            26 -> {
                AdLog.log("onNoAD adError = $e")
                BannerLoader.notifyLoadFail(target as BannerLoader, e)
            }
            else -> {
                AdLog.log("onNoAD adError = $e")
                val loader = target as NativeLoader
                if (loader.bridge != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorInfo(e))
                    loader.bridge.apply(array)
                }
            }
        }
    }

    /**
     * Reaches the activity through the CallbackHub. For example, progress 42 is joined with "%"
     * and formatted into ve_handle_percent_format for the dialog text.
     */
    override fun onProgress(progress: Int) {
        val activity = (target as CallbackHub).target as VideoExtractAudioActivity
        activity.showDialog(activity.getString(R.string.ve_handle_percent_format, TextJoiner.join(progress, "%")))
    }

    /**
     * Maps the selected entities to their target paths in order and hands the list to the
     * MediaSelector's listener. An empty result gives the listener an empty list. With no
     * listener, the list is built and dropped.
     */
    override fun onResult(result: Any?) {
        val entities = result as List<SelectMediaEntity>
        val paths = ArrayList<String>()
        for (entity in entities) {
            paths.add(entity.getTargetPath())
        }
        val listener = (target as MediaSelector).listener
        if (listener != null) {
            listener.onSelected(paths)
        }
    }

    /**
     * The map argument is not read. The reward amount and name come from the adapter, together
     * with true under key 8017, after the same s_2.l step with code 1018.
     */
    override fun onReward(map: Map<String, Any>?) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
        val adapter: MediationBaseAdBridge = target as GdtRewardAdapter
        if (adapter.mGMAd != null) {
            val array = SparseArray<Any?>()
            s_2.l(1018, array, -99999987, -99999985, Void::class.java)
            array.put(8017, true)
            array.put(8018, adapter.getRewardAmount())
            array.put(8019, adapter.getRewardName())
            adapter.mGMAd.apply(array)
        }
    }

    /**
     * Type 16 ignores the right title button, and other types start the save flow of
     * ImgEditActivity.
     */
    override fun onRightClick(view: View?) {
        when (type) {
            16 -> {
            }
            else -> ImgEditActivity.startSave(target as ImgEditActivity)
        }
    }

    /**
     * If the activity was started for a result, the player opens through startForRet with 1, and
     * the activity stays open. Otherwise the player opens normally and the extraction activity
     * finishes.
     */
    override fun onSuccess(path: String?) {
        val hub = target as CallbackHub
        if ((hub.target as VideoExtractAudioActivity).hasReqRet) {
            AudioPlayerActivity.startForRet(hub.target as VideoExtractAudioActivity, path, 1)
            return
        }
        AudioPlayerActivity.start(hub.target as VideoExtractAudioActivity, path)
        (hub.target as VideoExtractAudioActivity).finish()
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * Type 20 only logs with the adapter's tag. Other types log and then notify the MediaAd of the
     * click.
     */
    override fun onVideoClicked() {
        when (type) {
            20 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoClicked")
            else -> {
                AdLog.log("onVideoCompleted")
                (target as MediaAd).notifyVideoClick()
            }
        }
    }

    /**
     * Type 20 ignores completion. Other types send code 60005 through the MediaAd bridge when it
     * is set.
     */
    override fun onVideoCompleted() {
        when (type) {
            20 -> {
            }
            else -> {
                AdLog.log("onVideoCompleted")
                val mediaAd = target as MediaAd
                if (mediaAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60005, array, -99999987, -99999985, Void::class.java)
                    mediaAd.bridge.apply(array)
                }
            }
        }
    }

    /**
     * Unlike the other video forwards, this one puts the header keys directly, with
     * Void::class.java as the second value, followed by the wrapped error under 50006.
     */
    override fun onVideoError(e: AdError?) {
        when (type) {
            20 -> {
            }
            else -> {
                AdLog.log("onVideoError adError = $e")
                val mediaAd = target as MediaAd
                if (mediaAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60010)
                    array.put(-99999985, Void::class.java)
                    array.put(50006, AdErrorInfo(e))
                    mediaAd.bridge.apply(array)
                }
            }
        }
    }

    /**
     * Type 20 only logs, and other types ignore the event.
     */
    override fun onVideoInit() {
        when (type) {
            20 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoInit: ")
            else -> {
            }
        }
    }

    override fun onVideoLoaded(videoDuration: Int) {
        when (type) {
            20 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoLoaded: ")
            else -> {
            }
        }
    }

    override fun onVideoLoading() {
        when (type) {
            20 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoLoading: ")
            else -> {
            }
        }
    }

    /**
     * Type 20 ignores the pause. Other types send code 60019 through the MediaAd bridge.
     */
    override fun onVideoPause() {
        when (type) {
            20 -> {
            }
            else -> {
                AdLog.log("onVideoPause")
                val mediaAd = target as MediaAd
                if (mediaAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60019, array, -99999987, -99999985, Void::class.java)
                    mediaAd.bridge.apply(array)
                }
            }
        }
    }

    override fun onVideoReady() {
        when (type) {
            20 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoReady")
            else -> {
            }
        }
    }

    /**
     * Type 20 ignores the resume. Other types send code 60020 through the MediaAd bridge.
     */
    override fun onVideoResume() {
        when (type) {
            20 -> {
            }
            else -> {
                AdLog.log("onVideoResume")
                val mediaAd = target as MediaAd
                if (mediaAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60020, array, -99999987, -99999985, Void::class.java)
                    mediaAd.bridge.apply(array)
                }
            }
        }
    }

    /**
     * Type 20 only logs. Other types send code 60018 through the MediaAd bridge.
     */
    override fun onVideoStart() {
        when (type) {
            20 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoStart")
            else -> {
                AdLog.log("onVideoStart")
                val mediaAd = target as MediaAd
                if (mediaAd.bridge != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60018, array, -99999987, -99999985, Void::class.java)
                    mediaAd.bridge.apply(array)
                }
            }
        }
    }

    override fun onVideoStop() {
        when (type) {
            20 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoStop")
            else -> {
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: EventDispatcher? = null

        /**
         * The outer null check skips locking once the instance exists. The inner check stops two
         * racing threads from both creating one. target is set before instance is assigned, so no
         * reader sees the dispatcher without its target. The BeautyApplyTask receives maxMemory /
         * 8, for example 536870912 / 8 = 67108864.
         */
        @JvmStatic
        fun getInstance(): EventDispatcher {
            if (instance == null) {
                synchronized(EventDispatcher::class.java) {
                    if (instance == null) {
                        val eventDispatcher = EventDispatcher(0)
                        val maxSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        eventDispatcher.target = BeautyApplyTask(maxSize)
                        instance = eventDispatcher
                    }
                }
            }
            return instance!!
        }

        /**
         * Builds a type-7 dispatcher whose target is a list, with room for three, holding one
         * HandlerTask bound to the given handler. This is the list postAllPending walks. A null
         * handler is stored as is.
         */
        @JvmStatic
        fun createWithHandler(handler: Handler?): EventDispatcher {
            val eventDispatcher = EventDispatcher(7)
            val tasks: ArrayList<HandlerTask> = ArrayList(3)
            eventDispatcher.target = tasks
            val task = HandlerTask()
            task.handler = handler
            tasks.add(task)
            return eventDispatcher
        }
    }

}
