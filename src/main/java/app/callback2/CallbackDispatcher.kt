package app.callback2

import android.content.Context
import android.util.SparseArray
import android.view.View

import VideoHandle.EpEditor
import VideoHandle.EpVideo

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kwad.components.ad.feed.widget.s_2
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding
import com.stark.camera.kit.height.AltimeterDefActivity
import com.stark.camera.kit.height.AltimeterStep
import com.stark.camera.kit.height.AltimeterStepListener
import com.stark.imgedit.model.FuncBean
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectPhotoFragment
import com.stark.ve.audio.ExtractAudioOperationFragment
import com.stark.ve.cut.CutOperationFragment
import com.stark.ve.databinding.FragmentVeCutOperationBinding
import com.stark.ve.gif.ShowGifActivity
import com.stark.ve.gif.VideoGifActivity

import async.SuccessListener
import common.DataListener
import common.StateListener
import cutrange.CutRangeListener
import dispatch.ActionDispatcher
import editor.EditorListener
import editorholder.VideoEditorHolder
import funcclick.FuncClickListener
import loading.LoadListener
import position.PositionClickListener
import render.RenderListener
import result.ResultListener as SelectResultListener
import util.DimenUtil
import support.EditorCallback
import task.CropPostLayoutTask
import task.FailListener
import task.ReleaseListener
import time.TimeUtil2
import timerange.TimeRangeListener

import gdt.GdtExpressAd
import gdt.GdtFullVideoLoader
import gdt.GdtInitAdapter
import gdt.GdtNativeAd

import flc.ast.fragment1.camera.DialogExitListener
import flc.ast.fragment1.imgedit.ImgEditActivity
import flc.ast.fragment2.EditTypeSelection
import flc.ast.fragment2.videoedit.BaseVideoEditActivity
import flc.ast.fragment2.videoedit.TmpFileDeleteCallback
import flc.ast.fragment2.videoedit.crop.VideoCropActivity
import flc.ast.fragment2.videoedit.cut.VideoCutActivity
import flc.ast.fragment2.videoedit.filter.VideoFilterActivity
import flc.ast.fragment2.videoedit.reverse.VideoReverseActivity
import flc.ast.fragment2.videoedit.rotate.RotateListener
import flc.ast.fragment2.videoedit.rotate.VideoRotateActivity
import flc.ast.fragment2.videoedit.stick.VideoTextActivity

import gdtad.AdErrorWrapper
import gdtad.ExpressVideoAd
import gdtad.InterstitialAd
import gdtad.InterstitialLoader
import gdtad.NativeAd
import gdtad.NativeAdLoader
import gdtad.NativeVideoAd

import java.util.HashMap
import java.util.concurrent.CountDownLatch

import lhyp.xuno.xynb.R

import okhttp3.Call
import okhttp3.EventListener

import stark.common.basic.media.audio.AudioFormat
import stark.common.basic.utils.RxUtil
import stark.common.basic.utils.WorkPathUtil

/**
 * 合并的回调实现，按 kind 把回调分发给 target 对象。
 */
class CallbackDispatcher : DataListener, OnItemClickListener, TimeRangeListener, CutRangeListener,
    FuncClickListener, EventListener.Factory, PositionClickListener, SelectResultListener,
    EditorListener, ReleaseListener, FailListener, CropPostLayoutTask, SuccessListener,
    AltimeterStepListener, RenderListener, NativeADEventListener, UnifiedInterstitialMediaListener,
    GDTAppDialogClickListener, LoadListener, DialogExitListener, StateListener, RotateListener,
    NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener {

    companion object {
        @JvmField @Volatile var instance: CallbackDispatcher? = null
    }

    /**
     * In each callback with several branches, kind picks the type that target is cast to. The
     * values matched in this class are 1, 16, 17, 18, 24, 25, 26 and 27. Any other value,
     * including the 0, 11 and 15 that the secondary constructors pass, takes the else branch.
     */
    @JvmField val kind: Int
    /**
     * Most callbacks cast target without a check. A dispatcher whose target has the wrong type for
     * a callback throws ClassCastException when that callback fires.
     */
    @JvmField val target: Any?

    constructor() : this(CountDownLatch(1), 11)
    /**
     * Stores target and kind as given without checking them. Every other constructor delegates
     * here.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }
    /**
     * unusedMap is ignored; only the string is kept, with kind 15.
     */
    constructor(extra: String?, unusedMap: HashMap<*, *>?) : this(extra, 15)
    /**
     * The target becomes a ContextHolder wrapping context, not the Context itself, with kind 0.
     */
    constructor(context: Context) : this(ContextHolder(context), 0)

    private fun resetState() {}
    private fun clearCache() {}
    private fun hideProgress() {}
    private fun seekPreview(position: Long) {}
    private fun pauseTimer() {}
    private fun setDuration(duration: Long) {}
    private fun showLoading() {}
    private fun hideLoading() {}
    private fun startTimer() {}
    private fun stopTimer() {}
    private fun restoreState() {}
    private fun onAdLoadFailed(error: AdError?) {}
    private fun onAdShowFailed(error: AdError?) {}
    private fun onAdRewardFailed(error: AdError?) {}
    private fun onAdSkipped() {}
    private fun onAdDismissed() {}
    private fun onAdCompleted() {}
    private fun onAdPrepared() {}
    private fun onAdCancelled() {}
    private fun onAdRetry() {}
    private fun onAdPaused() {}
    private fun onAdStepChanged(step: Int) {}
    private fun onAdCountChanged(count: Int) {}
    private fun onAdResumed() {}
    private fun onAdHidden() {}
    private fun onAdRefreshed() {}
    private fun onAdVisible() {}
    private fun onAdBlocked() {}
    private fun onAdSwitched() {}
    private fun onAdUnlocked() {}
    /**
     * A degree of 0 with no flip needs no encoding. The player just replays the original path, no
     * output file is created and the previous result is dropped.
     */
    fun rotateVideo(degree: Int, flipHorizontal: Boolean) {
        // Needs target to be a VideoRotateActivity. Its mVideoPath is both the replay source and
        // the encode input.
        val activity = target as VideoRotateActivity
        if (degree == 0 && !flipHorizontal) {
            activity.mVideoPlayFragment.rePlay(activity.mVideoPath)
            // Back to the original: the last rotated file is dropped, as crop's reset does, so
            // export does not save it.
            activity.mTmpOutFilePath?.let { RxUtil.create(TmpFileDeleteCallback(it)) }
            // The path is cleared only after the delete has been queued with the old value. A
            // second reset while the path is null queues no delete, because the let block is
            // skipped.
            activity.mTmpOutFilePath = null
            return
        }
        // Playback is paused and the progress dialog starts at 0% before any encoding work begins.
        // Any nonzero degree, or a flip at degree 0, comes this way.
        activity.mVideoPlayFragment.pause()
        activity.showDialog(
            activity.getString(
                R.string.ve_handle_percent_format,
                "0%"
            )
        )
        // The success and fail tip strings are handed to the activity's shared listener factory,
        // and the listener it returns is passed into EditorCallback below.
        val listener = activity.createCommonEditorListener(
            activity.getString(R.string.ve_video_rotate_success_tip),
            activity.getString(R.string.ve_video_rotate_fail_tip)
        )
        // The holder is read at call time from VideoEditorHolder.editor and travels into
        // EditorCallback with the output path and the listener.
        val holder = VideoEditorHolder.editor
        val selVideoPath = activity.mVideoPath
        val epVideo = EpVideo(selVideoPath)
        epVideo.rotation(degree, flipHorizontal)
        // The output path comes from the source path. The same string is given both to
        // OutputOption and to EditorCallback, so the file written and the path reported are the
        // same.
        val generateVideoFilePath = WorkPathUtil.generateVideoFilePath(selVideoPath)
        EpEditor.exec(
            epVideo,
            EpEditor.OutputOption(generateVideoFilePath),
            EditorCallback(1, generateVideoFilePath, holder, listener)
        )
    }

    /**
     * Needs target to be an ImgEditActivity. bean is passed on unchanged, null included.
     */
    override fun openImageEditor(bean: FuncBean?) {
        ImgEditActivity.showFuncFragment(
            target as ImgEditActivity,
            bean
        )
    }

    /**
     * Both labels are set before the start and end times are stored. Both times are in the unit
     * TimeUtil2.formatTime takes.
     */
    override fun updateCutTimes(start: Long, end: Long) {
        // Needs target to be a CutOperationFragment whose mDataBinding is a
        // FragmentVeCutOperationBinding.
        val fragment = target as CutOperationFragment
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvStartTime.setText(
            TimeUtil2.formatTime(start)
        )
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvEndTime.setText(
            TimeUtil2.formatTime(end)
        )
        fragment.mCutStartTime = start
        fragment.mCutEndTime = end
    }

    /**
     * Counts down the latch held as target. On a latch already at zero, countDown does nothing, so
     * repeated calls are harmless to the count.
     */
    override fun release() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Ignores call and returns the same target for every Call. As a factory, it makes one
     * EventListener instance serve every call it is asked about.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Same body as updateCutTimes. Keep both in step, so the labels and the stored mCutStartTime
     * and mCutEndTime agree whichever callback fires.
     */
    override fun onCutRangeChanged(start: Long, end: Long) {
        val fragment = target as CutOperationFragment
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvStartTime.setText(
            TimeUtil2.formatTime(start)
        )
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvEndTime.setText(
            TimeUtil2.formatTime(end)
        )
        fragment.mCutStartTime = start
        fragment.mCutEndTime = end
    }

    /**
     * e is not read. Failure counts down the same latch as success, so a thread waiting on the
     * latch wakes either way and cannot tell from the latch which one happened.
     */
    override fun onFailed(e: Exception?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 1 only refreshes positions in the activity. Every other kind needs target to be a
     * SelectPhotoFragment whose activity is a PictureSelectActivity, and passes position on to
     * goPreview.
     */
    override fun onPictureSelected(position: Int, entity: Any?) {
        // entity is read in neither branch. Kind 1 ignores position as well.
        when (kind) {
            1 -> (target as PictureSelectActivity).refreshAllPosition()
            else -> (((target as SelectPhotoFragment).getActivity()) as PictureSelectActivity).goPreview(
                2, position
            )
        }
    }

    /**
     * Needs target to be an AltimeterDefActivity. A null step, or a step other than these three,
     * leaves the current image unchanged.
     */
    fun showAltimeterStep(step: AltimeterStep?) {
        val activity = target as AltimeterDefActivity
        if (step == AltimeterStep.GROUND) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(
                R.drawable.ic_ck_bx_ground
            )
        } else if (step == AltimeterStep.BOTTOM) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(
                R.drawable.ic_ck_bx_dibu
            )
        } else if (step == AltimeterStep.TOP) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(
                R.drawable.ic_ck_bx_dingbu
            )
        }
    }

    /**
     * Kind 16 notifies the express ad directly. Kind 17 forwards through the GdtNativeAd bridge.
     * Kind 25 notifies a NativeAd. Every other kind treats target as an InterstitialLoader and
     * forwards through its ad's callback.
     */
    override fun onADClicked() {
        when (kind) {
            16 -> (target as GdtExpressAd).notifyOnClickAd()
            17 -> {
                // Typed as MediationBaseAdBridge to reach mGMAd. When mGMAd is null, the click is
                // dropped with no log.
                val bridge: MediationBaseAdBridge = target as GdtNativeAd
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    // A fresh SparseArray is made for each event and handed to s_2.l with 1009 and
                    // the keys -99999987 and -99999985. onADLoaded fills those same two keys by
                    // hand.
                    s_2.l(1009, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }

            25 -> {
                DimenUtil.log("onADClicked")
                (target as NativeAd).notifyClicked()
            }

            else -> {
                DimenUtil.log("onADClicked")
                val ad = (target as InterstitialLoader).ad
                // Both the loader's ad and that ad's callback must be non-null, otherwise nothing
                // is forwarded.
                if (ad != null && ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60004, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * Takes no account of kind: every dispatcher that receives this callback must hold an
     * InterstitialLoader as target.
     */
    override fun onADClosed() {
        DimenUtil.log("onADClose")
        val ad = (target as InterstitialLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            s_2.l(60006, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }

    override fun onADError(error: AdError?) {}

    override fun onADExposed() {
        // Unlike onADClicked, the else branch here casts target to NativeAd. A kind-25 dispatcher
        // on a NativeAd therefore gets notifyClicked on a click and 60009 through ad.callback on
        // exposure.
        when (kind) {
            16 -> (target as GdtExpressAd).notifyOnShowAd()
            17 -> {
                val bridge: MediationBaseAdBridge = target as GdtNativeAd
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(1008, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }

            else -> {
                DimenUtil.log("onADExposed")
                // The target itself is the ad here, so only its callback is null-checked.
                val ad = target as NativeAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60009, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * Sends the same 60009 as onADExposed's else branch, but reaches the callback through
     * InterstitialLoader.ad, which must also be non-null.
     */
    override fun onADExposure() {
        DimenUtil.log("onADExposure")
        val ad = (target as InterstitialLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            s_2.l(60009, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }

    override fun onADLeftApplication() {}

    /**
     * The logged size is 0 when list is null, so a null list and an empty list log alike.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData?>?) {
        DimenUtil.log(
            "onADLoaded native list = $list list.size = " +
                (if (list != null) list.size else 0)
        )
        val loader = target as NativeAdLoader
        // Nothing is sent unless loadCallback is set and the list has at least one item. For a
        // list of three, only index 0 is wrapped and the other two are dropped.
        if (loader.loadCallback != null && list != null && list.size > 0) {
            val array = SparseArray<Any?>().apply {
                put(-99999987, 60000)
                put(-99999985, null)
                val data = list.get(0)
                val nativeAd = NativeAd()
                nativeAd.isExpress = false
                // The new ad is built as non-express. Its handler is an ActionDispatcher made from
                // the ad itself with 27.
                nativeAd.handler = ActionDispatcher(nativeAd, 27)
                nativeAd.adData = data
                // The wrapped ad goes under 50005, the key onADReceive and onVideoCached use for
                // loader.ad.
                put(50005, nativeAd)
            }
            loader.loadCallback.apply(array)
        }
    }

    override fun onADOpened() {}

    override fun onADReceive() {
        DimenUtil.log("adn onADReceive")
        val loader = target as InterstitialLoader
        // When callback is null, refreshAd is skipped as well.
        if (loader.callback != null) {
            // refreshAd runs before loader.ad is read into the array. Reversing the two would send
            // whatever ad the loader held before the refresh.
            loader.refreshAd()
            val array = SparseArray<Any?>().apply {
                put(-99999987, 60008)
                put(-99999985, null)
                put(50005, loader.ad)
            }
            loader.callback.apply(array)
        }
    }

    override fun onADStatusChanged() {}

    /**
     * The button index travels under key 8095 in the same array as the event. Nothing is sent
     * if initConfig or its initCallback is null.
     */
    override fun onButtonClick(button: Int) {
        // Needs target to be a GdtInitAdapter.
        val adapter = target as GdtInitAdapter
        if (adapter.initConfig != null && adapter.initConfig.initCallback != null) {
            val array = SparseArray<Any?>()
            s_2.l(8212, array, -99999987, -99999985, Void::class.java)
            // Put after s_2.l fills the array, so the button sits beside the event keys. For
            // example, button 2 is stored as 8095 → 2.
            array.put(8095, button)
            adapter.initConfig.initCallback.apply(array)
        }
    }

    /**
     * Needs target to be a VideoGifActivity. onEditFailure receives null and the GIF-conversion
     * fail tip.
     */
    override fun onFailure() {
        val activity = target as VideoGifActivity
        activity.onEditFailure(
            null,
            activity.getString(R.string.ve_covert_gif_fail_tip)
        )
    }

    /**
     * adapter and view are not read. The fragment's own mFormatAdapter is used, and target must be
     * an ExtractAudioOperationFragment.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val fragment = target as ExtractAudioOperationFragment
        val formatAdapter = fragment.mFormatAdapter
        // Clicking the row that is already selected skips the adapter refresh, but the format
        // below is still re-read and the view updated.
        if (formatAdapter.selPosition != position) {
            formatAdapter.selPosition = position
            formatAdapter.notifyDataSetChanged()
        }
        // The item at position is cast to AudioFormat?, stored on the fragment and then shown, so
        // mSelAudioFormat always matches the last row clicked.
        fragment.mSelAudioFormat = fragment.mFormatAdapter.getItem(position) as AudioFormat?
        fragment.updateSelFormatView(fragment.mSelAudioFormat)
    }

    /**
     * Kind 24 hands the error to NativeAdLoader.onLoadError. Every other kind reports it through
     * the InterstitialLoader callback, and the error is wrapped even when it is null.
     */
    override fun onNoAD(error: AdError?) {
        when (kind) {
            24 -> {
                DimenUtil.log("onNoAD adError = $error")
                NativeAdLoader.onLoadError(target as NativeAdLoader, error)
            }

            else -> {
                DimenUtil.log("adnOnError adError = $error")
                val loader = target as InterstitialLoader
                if (loader.callback != null) {
                    loader.callback.apply(
                        SparseArray<Any?>().apply {
                            // 60001 goes under -99999987 and null under -99999985, with the
                            // wrapped error under 50006.
                            put(-99999987, 60001)
                            put(-99999985, null)
                            put(50006, AdErrorWrapper(error))
                        }
                    )
                }
            }
        }
    }

    /**
     * Passes progress on unchanged to the VideoGifActivity held as target.
     */
    override fun onProgress(progress: Int) {
        (target as VideoGifActivity).onEditProgress(progress)
    }

    /**
     * Render failure and success are both ignored.
     */
    override fun onRenderFail() {}

    override fun onRenderSuccess() {}

    override fun onResult(result: Any?) {
        // result must be a non-empty List whose first item is a SelectMediaEntity. Only that first
        // item's target path is used, and an empty list throws on get(0).
        val targetPath = ((result as List<*>).get(0) as SelectMediaEntity).getTargetPath()
        val fragment = target as EditTypeSelection
        // Ordinals 0 to 4 yield an activity class for the let below. For example, ordinal 3 opens
        // VideoRotateActivity through startForRet. Ordinals 5 and 6 open VideoTextActivity
        // directly and return. Any higher ordinal returns without opening anything.
        when (fragment.editType.ordinal) {
            0 -> VideoCutActivity::class.java
            1 -> VideoReverseActivity::class.java
            2 -> VideoCropActivity::class.java
            3 -> VideoRotateActivity::class.java
            4 -> VideoFilterActivity::class.java
            5 -> {
                // Style and path are passed through static fields on VideoTextActivity, set before
                // startActivity. Ordinal 5 uses style 1 and ordinal 6 uses style 0.
                VideoTextActivity.sStickStyle = 1
                VideoTextActivity.sVideoPath = targetPath
                fragment.host.startActivity(VideoTextActivity::class.java)
                return
            }

            6 -> {
                VideoTextActivity.sStickStyle = 0
                VideoTextActivity.sVideoPath = targetPath
                fragment.host.startActivity(VideoTextActivity::class.java)
                return
            }

            else -> return
        }.let {
            // it is the class chosen above. The host fragment's activity, the selected path and
            // null are passed along with it.
            BaseVideoEditActivity.startForRet(
                fragment.host.getActivity(),
                it,
                targetPath,
                null
            )
        }
    }

    /**
     * result is not read, and the latch is counted down just as in release and onFailed.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Same steps as onADReceive, refresh then read loader.ad, but under 60003.
     */
    override fun onVideoCached() {
        DimenUtil.log("adn onVideoCached")
        val loader = target as InterstitialLoader
        if (loader.callback != null) {
            loader.refreshAd()
            val array = SparseArray<Any?>().apply {
                put(-99999987, 60003)
                put(-99999985, null)
                put(50005, loader.ad)
            }
            loader.callback.apply(array)
        }
    }

    override fun onVideoClicked() {
        // Kind 26 needs a NativeVideoAd and any other kind an ExpressVideoAd. Both call
        // notifyClicked with no callback check here.
        when (kind) {
            26 -> {
                DimenUtil.log("onVideoCompleted")
                (target as NativeVideoAd).notifyClicked()
            }

            else -> {
                DimenUtil.log("onVideoCompleted")
                (target as ExpressVideoAd).notifyClicked()
            }
        }
    }

    override fun onVideoComplete() {
        // Kind 18 forwards 1026 to the GdtFullVideoLoader's mGMAd. Every other kind sends 60005
        // through an InterstitialAd callback, the same value onVideoCompleted sends for native and
        // express video ads.
        when (kind) {
            18 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
                val loader: MediationBaseAdBridge = target as GdtFullVideoLoader
                if (loader.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(1026, array, -99999987, -99999985, Void::class.java)
                    loader.mGMAd.apply(array)
                }
            }

            else -> {
                DimenUtil.log("onVideoComplete")
                val ad = target as InterstitialAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60005, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoCompleted() {
        when (kind) {
            26 -> {
                DimenUtil.log("onVideoCompleted")
                val ad = target as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60005, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }

            else -> {
                DimenUtil.log("onVideoCompleted")
                val ad = target as ExpressVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60005, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * Kind 18 forwards only a non-null error, with the message under 8015 and the code under 8014.
     * Kinds 26 and 27 and the fallback wrap the error even when it is null.
     */
    override fun onVideoError(error: AdError?) {
        when (kind) {
            18 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val loader: MediationBaseAdBridge = target as GdtFullVideoLoader
                // Both mGMAd and error must be non-null. A null error at kind 18 sends nothing,
                // while every other branch still sends a wrapped null.
                if (loader.mGMAd != null && error != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(1021, array, -99999987, -99999985, Void::class.java)
                    // The message and code are copied out as separate entries rather than wrapped,
                    // unlike the AdErrorWrapper used at key 50006 in the other branches.
                    array.put(8015, error.getErrorMsg())
                    array.put(8014, error.getErrorCode())
                    loader.mGMAd.apply(array)
                }
            }

            26 -> {
                DimenUtil.log("onVideoError adError = $error")
                val ad = target as NativeVideoAd
                if (ad.callback != null) {
                    ad.callback.apply(
                        SparseArray<Any?>().apply {
                            put(-99999987, 60010)
                            // Void::class.java goes under -99999985 here, where onNoAD and
                            // onADLoaded put null.
                            put(-99999985, Void::class.java)
                            put(50006, AdErrorWrapper(error))
                        }
                    )
                }
            }

            27 -> {
                DimenUtil.log("onVideoError adError = $error")
                val ad = target as InterstitialAd
                if (ad.callback != null) {
                    ad.callback.apply(
                        SparseArray<Any?>().apply {
                            put(-99999987, 60010)
                            put(-99999985, Void::class.java)
                            put(50006, AdErrorWrapper(error))
                        }
                    )
                }
            }

            else -> {
                DimenUtil.log("onVideoError adError = $error")
                val ad = target as ExpressVideoAd
                if (ad.callback != null) {
                    ad.callback.apply(
                        SparseArray<Any?>().apply {
                            put(-99999987, 60010)
                            put(-99999985, Void::class.java)
                            put(50006, AdErrorWrapper(error))
                        }
                    )
                }
            }
        }
    }

    override fun onVideoInit() {}

    override fun onVideoLoaded(duration: Int) {}

    override fun onVideoLoading() {}

    override fun onVideoPageClose() {}

    override fun onVideoPageOpen() {}

    override fun onVideoPause() {
        // Kinds 18 and 27 do nothing on pause. Kind 26 sends 60019 through a NativeVideoAd, and
        // any other kind through an ExpressVideoAd.
        when (kind) {
            18 -> {}
            26 -> {
                DimenUtil.log("onVideoPause")
                val ad = target as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60019, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }

            27 -> {}
            else -> {
                DimenUtil.log("onVideoPause")
                val ad = target as ExpressVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60019, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoReady() {}

    override fun onVideoResume() {
        // Unlike pause and start, this method has no empty branch for kinds 18 and 27, so those
        // kinds reach the else branch and cast target to ExpressVideoAd.
        when (kind) {
            26 -> {
                DimenUtil.log("onVideoResume")
                val ad = target as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60020, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }

            else -> {
                DimenUtil.log("onVideoResume")
                val ad = target as ExpressVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60020, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoStart() {
        // Mirrors onVideoPause with 60018: kinds 18 and 27 do nothing, and kind 26 and the rest
        // follow the native and express paths.
        when (kind) {
            18 -> {}
            26 -> {
                DimenUtil.log("onVideoStart")
                val ad = target as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60018, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }

            27 -> {}
            else -> {
                DimenUtil.log("onVideoStart")
                val ad = target as ExpressVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    s_2.l(60018, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoStop() {}

    /**
     * The dialog is dismissed first. With hasReqRet set, ShowGifActivity opens for a result with
     * request code 1 and the GIF activity stays open. Otherwise it opens plainly and the GIF
     * activity finishes.
     */
    override fun onSuccess(path: String?) {
        val activity = target as VideoGifActivity
        activity.dismissDialog()
        if (activity.hasReqRet) {
            ShowGifActivity.startForRet(activity, path, 1)
            return
        }
        ShowGifActivity.start(activity, path)
        activity.finish()
    }

    /**
     * This Long overload, like the no-argument onVideoReady, has an empty body.
     */
    override fun onVideoReady(duration: Long) {}

}
