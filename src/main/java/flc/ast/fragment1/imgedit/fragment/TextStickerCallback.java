/*
 * Bakes the text sticker of an AddTextFragment into the main image. doBackground copies the main
 * bitmap and moves the canvas from screen coordinates into bitmap coordinates by inverting the
 * image view matrix. It then draws the sticker's text with its own scale, angle and position, and
 * emits the copy. accept takes that bitmap, dismisses the dialog, clears the sticker's text and
 * view state, and installs the copy as the main bitmap.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.widget.TextView;

import com.stark.imgedit.view.TextStickerView;

import util.FilterListenerImpl;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class TextStickerCallback implements RxUtil.Callback<Bitmap> {
    public final AddTextFragment fragment;

    public TextStickerCallback(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        // The dialog is closed first, whatever follows.
        fragment.dismissDialog();
        TextStickerView textStickerView = AddTextFragment.getTextStickerView(fragment);
        TextView editText = textStickerView.mEditText;
        // Clears the text through the edit field when the sticker has one, otherwise on the
        // sticker view itself.
        if (editText != null) {
            editText.setText(null);
        } else {
            textStickerView.setText(null);
        }
        textStickerView.resetView();
        // Installs the baked copy as the editor's main bitmap; the sticker was reset first, so the
        // text is not shown twice.
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
    }

    @Override
    public final void doBackground(ObservableEmitter<Bitmap> emitter) {
        Matrix imageViewMatrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        // Drawing needs a mutable bitmap, so the text goes onto an ARGB_8888 copy and the current
        // main bitmap is left as it was.
        Bitmap copy = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        float[] viewValues = new float[9];
        imageViewMatrix.getValues(viewValues);
        // The image view's matrix maps bitmap to screen; its inverted values map screen points
        // back onto the bitmap.
        FilterListenerImpl transform = new FilterListenerImpl(viewValues).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(transform.getValues());
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        // Only translation and scale are kept, and the translation is cut to whole pixels. For a
        // view scale of 0.5 and a translation of 100, the inverse holds scale 2 and translation
        // -200, so a text point at screen x 300 lands at bitmap x 400.
        int translateX = (int) matrixValues[2];
        int translateY = (int) matrixValues[5];
        float scaleX = matrixValues[0];
        float scaleY = matrixValues[4];
        // The canvas state is saved and later restored around the sticker's drawing.
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        TextStickerView textStickerView = AddTextFragment.getTextStickerView(fragment);
        textStickerView.drawText(canvas, textStickerView.mScale, textStickerView.mRotateAngle, textStickerView.mPosX, textStickerView.mPosY);
        canvas.restore();
        // Emits the drawn copy, which accept then receives.
        emitter.onNext(copy);
    }
}
