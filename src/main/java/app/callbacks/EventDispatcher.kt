/*
 * Serves as a single callback object for reactive subscription, OkHttp calls, permission
 * rationale, list item clicks and editor results. The integer variant set at construction picks
 * the branch a callback runs, and the two untyped fields first and second carry the context
 * objects each branch casts to its own types. The secondary constructors fill those fields for
 * particular roles: variant 4 for a text and values pair, and variant 3 for a WebSocket upgrade
 * call. A callback that casts first or second to a type they do not hold throws
 * ClassCastException, so the fields must be set to the right objects before the callback fires.
 */
package app.callbacks

import VideoHandle.OnEditorListener

import android.net.Uri
import android.text.TextUtils
import android.view.View

import camerakit.KitFilterItem

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.p_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.stark.more.MoreInfoActivity
import com.stark.more.MoreItemAdapter
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity

import flc.ast.fragment1.camera.CameraActivity
import flc.ast.fragment1.camera.CameraFilterAdapter
import flc.ast.fragment1.camera.CameraFilterFragment
import flc.ast.fragment1.camera.FilterItem

import video.text.ApplyTextTask
import video.text.BitmapSaveCallback
import video.text.ExportCallback
import video.text.ImportTask

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.IOException

import lhyp.xuno.xynb.R

import listener.FilterListener

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import stark.common.basic.utils.FileP2pUtil
import stark.common.basic.utils.SPUtil
import stark.common.basic.utils.WorkPathUtil

import task.ActionRunnable

import util.IoUtils

import websocket.WebSocketClient

/**
 * Shared callback object; [variant] selects which behaviour a callback runs.
 */
class EventDispatcher(@JvmField val variant: Int) :
    ObservableOnSubscribe<Any?>, Callback, PermissionUtils.OnRationaleListener.ShouldRequest, OnItemClickListener, OnEditorListener {

    /**
     * Context object whose meaning depends on the callback: a Request, a fragment, an activity, an
     * export or save callback, or a string.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second context slot; holds the WebSocketClient, the adapter, the media list, the transient
     * activity or a path string, depending on which callback uses it.
     */
    @JvmField
    var second: Any? = null

    constructor(variant: Int, first: Any?, second: Any?) : this(variant) {
        this.first = first
        this.second = second
    }

    /**
     * The text goes into second and the values array into first; unusedText is not stored.
     */
    constructor(text: String, unusedText: String, values: Array<String>) : this(4) {
        second = text
        first = values
    }

    constructor(webSocket: WebSocketClient, request: Request) : this(3) {
        second = webSocket
        first = request
    }

    /**
     * Returns true only when first is non-null; first must be a Boolean or null, or the cast
     * throws.
     */
    fun hasFirstValue(): Boolean {
        return (first as Boolean?) != null
    }

    /**
     * A false answer finishes the transient activity and stops there; only a true answer passes
     * first and the activity on.
     */
    override fun again(proceed: Boolean) {
        val transActivity = second as UtilsTransActivity
        if (!proceed) {
            transActivity.finish()
            return
        }
        val permissionUtils = first as p_2
        p_2.b(permissionUtils, transActivity)
    }

    /**
     * A failed upgrade call reports the IOException to the WebSocket with no response, since none
     * was received.
     */
    override fun onFailure(call: Call, e: IOException) {
        val webSocket = second as WebSocketClient
        webSocket.fail(e, null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Variant 9 drives the app camera filter list, variant 7 the more-info list, and every
        // other variant, including the singleton's 0, the camera kit filter list.
        when (variant) {
            9 -> {
                val filterAdapter = second as CameraFilterAdapter
                // The adapter is redrawn only when the selection actually changes, so tapping the
                // selected filter again does not rebind the list.
                if (filterAdapter.selectedPosition != position) {
                    filterAdapter.selectedPosition = position
                    filterAdapter.notifyDataSetChanged()
                }
                val filterFragment = first as CameraFilterFragment
                val listener = CameraFilterFragment.getListener(filterFragment)
                // Without a registered listener the selection still updates, but no filter is
                // applied to the camera.
                if (listener != null) {
                    val filter = (filterAdapter.data[position] as FilterItem).filter
                    CameraActivity.applyFilter((listener as FilterListener).activity as CameraActivity, filter)
                }
            }
            7 -> {
                val moreAdapter = second as MoreItemAdapter
                moreAdapter.getItem(position).action(first as MoreInfoActivity)
            }
            else -> {
                val filterAdapter = second as com.stark.camera.kit.filter.CameraFilterAdapter
                if (filterAdapter.c != position) {
                    filterAdapter.c = position
                    filterAdapter.notifyDataSetChanged()
                }
                val filterFragment = first as com.stark.camera.kit.filter.CameraFilterFragment
                if (filterFragment.mListener != null) {
                    val listener = filterFragment.mListener
                    val filter = (filterAdapter.data[position] as KitFilterItem).filter
                    val cameraActivity = (listener as FilterListener).activity as com.stark.camera.kit.filter.CameraActivity
                    com.stark.camera.kit.filter.CameraActivity.g(cameraActivity, filter)
                }
            }
        }
    }

    override fun onProgress(progress: Float) {
    }

    override fun onResponse(call: Call, response: Response) {
        val webSocket = second as WebSocketClient
        val exchange = response.exchange()
        // checkResponse validates the upgrade response before streams are opened; on an
        // IOException the exchange is completed with length -1, the socket is failed with that
        // response, and the response is closed.
        val streams = try {
            webSocket.checkResponse(response, exchange)
            exchange!!.newStreams()
        } catch (e: IOException) {
            exchange?.complete(-1L, true, true, null)
            webSocket.fail(e, response)
            IoUtils.closeQuietly(response)
            return
        }
        try {
            // The stream name carries the redacted request URL from first, so query details do not
            // appear in it.
            webSocket.startStreams("OkHttp WebSocket ${(first as Request).url.redact()}", streams)
            webSocket.listener.onOpen(webSocket, response)
            // readLoop runs on this callback's thread until reading stops, and any exception from
            // starting, onOpen or reading fails the socket.
            webSocket.readLoop()
        } catch (e: Exception) {
            webSocket.fail(e, null)
        }
    }

    override fun onSuccess() {
        when (variant) {
            // Variant 10 reaches the activity through two holder levels of the export callback and
            // posts an ImportTask with argument 0 on the UI thread.
            10 -> {
                val bitmapSaveCallback = (first as ExportCallback).holder.holder.first as BitmapSaveCallback
                val videoTextActivity = bitmapSaveCallback.activity
                videoTextActivity.runOnUiThread(ImportTask(this, 0))
            }
            else -> {
                val saveCallback = first as BitmapSaveCallback
                val videoTextActivity = saveCallback.activity
                val stickerElementList = videoTextActivity.mDataBinding.stickerView.bank
                // With no stickers (null or empty list), the video at the path in second is
                // published directly and its folder saved under "videoKey"; otherwise the text is
                // applied first on the UI thread.
                if (stickerElementList == null || stickerElementList.size <= 0) {
                    videoTextActivity.dismissDialog()
                    val destUri = FileP2pUtil.copyPrivateVideoToPublic(videoTextActivity.mContext, second as String?)
                    val file = UriUtils.uri2File(destUri)
                    // Throws when UriUtils.uri2File returns null for the copied URI.
                    SPUtil.putString(videoTextActivity.mContext, "videoKey", file!!.getParentFile().getPath())
                    ToastUtils.showShort(R.string.import_success)
                } else {
                    videoTextActivity.runOnUiThread(ApplyTextTask(this))
                }
            }
        }
    }

    /**
     * Copies each selected media item into the private copy directory and records the path it
     * gets. The loop stops at the first item whose copy returns an empty path and then emits
     * false; an empty list emits true.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val entities = second as MutableList<SelectMediaEntity>
        var ok = true
        for (i in 0 until entities.size) {
            val mediaName = entities[i].getMediaName()
            val copyPath = WorkPathUtil.generateFilePathByNameInCopyDir(mediaName, false)
            val file = File(copyPath)
            if (!file.exists()) {
                val copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(entities[i].getUri()), copyPath)
                if (TextUtils.isEmpty(copiedPath)) {
                    ok = false
                    break
                }
                entities[i].setAndroidQPath(copiedPath)
            } else if (file.length() == entities[i].getSize()) {
                entities[i].setAndroidQPath(copyPath)
            } else {
                val copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(entities[i].getUri()), copyPath)
                if (TextUtils.isEmpty(copiedPath)) {
                    ok = false
                    break
                }
                entities[i].setAndroidQPath(copiedPath)
            }
            (first as PictureSelectActivity).setProgress(((i.toDouble() / entities.size) * 100.0).toInt(), i)
        }
        emitter.onNext(ok)
    }

    override fun toString(): String {
        return when (variant) {
            // Variant 6 formats second as the name and first as the version, for example
            // RomInfo{name=a, version=b}.
            6 -> "RomInfo{name=" + (second as String?) + ", version=" + (first as String?) + '}'
            else -> super.toString()
        }
    }

    override fun onFailure() {
        when (variant) {
            10 -> {
                // Mirrors onSuccess for variant 10, but passes 1 to ImportTask so that task runs
                // with the failure value.
                val bitmapSaveCallback = (first as ExportCallback).holder.holder.first as BitmapSaveCallback
                val videoTextActivity = bitmapSaveCallback.activity
                videoTextActivity.runOnUiThread(ImportTask(this, 1))
            }
            else -> {
                val saveCallback = first as BitmapSaveCallback
                saveCallback.activity.runOnUiThread(ActionRunnable(this, 23))
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: EventDispatcher? = null

        @JvmStatic
        fun getInstance(): EventDispatcher {
            if (instance == null) {
                synchronized(EventDispatcher::class.java) {
                    if (instance == null) {
                        instance = EventDispatcher(0)
                    }
                }
            }
            return instance!!
        }
    }

    private fun onScaleChanged(scale: Float) {}

    private fun onOffsetChanged(offset: Float) {}
}
