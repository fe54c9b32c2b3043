/*
 * Drives the add-text panel: typed text and a tapped colour are pushed onto the activity's shared
 * TextStickerView, which draws them over the image. initView takes the sticker view from
 * ImgEditActivity and connects the EditText to it, initData fills a six-column colour grid, and
 * each colour tap updates both the grid highlight and the sticker's text colour. onShow and
 * backToMain switch the activity's mode field and the sticker's visibility, and applyTextImage
 * hands the rendering to a TextStickerCallback run through RxUtil behind a progress dialog.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.databinding.FragmentEditImgTextFcBinding;
import flc.ast.fragment1.imgedit.ColorAdapter;
import flc.ast.fragment1.imgedit.ImgEditActivity;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

public class AddTextFragment extends BaseEditFragment<FragmentEditImgTextFcBinding> implements TextWatcher
{
    public static final String TAG = "flc.ast.fragment1.imgedit.fragment.AddTextFragment";
    /**
     * Written into the activity's mode field while this panel is shown, so it must differ from the
     * other panels' INDEX values (3, 7 and 8 in this package) and from MODE_NONE.
     */
    public static final int INDEX = 5;
    /**
     * Owned by ImgEditActivity, not created here; every text and colour change lands on this one
     * shared view.
     */
    private TextStickerView mTextStickerView;
    /**
     * Last colour chosen through changeTextColor.
     */
    private int mTextColor = Color.WHITE;
    private InputMethodManager imm;
    
    ColorAdapter mAdapter;

    public static AddTextFragment newInstance() {
        return new AddTextFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_img_text_fc;
    }

    @Override
    public void initData() {
        mAdapter = new ColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext,6));
        mDataBinding.rvColor.setAdapter(mAdapter);
        // The fragment itself is the listener, so taps arrive in onItemClickCallback with the
        // tapped position.
        mAdapter.setOnItemClickListener(this);
        mAdapter.addData(Color.BLACK);
        mAdapter.addData(Color.WHITE);
        mAdapter.addData(-2020051);
        mAdapter.addData(-22360);
        mAdapter.addData(-18862);
        mAdapter.addData(-2516);
        mAdapter.addData(-8799658);
        mAdapter.addData(-13256272);
        mAdapter.addData(-12621636);
        mAdapter.addData(-6339087);
        mAdapter.addData(-1549168);
        mAdapter.addData(-4144960);
        // Needs mTextStickerView already taken from the activity in initView; position 0 (black)
        // becomes the sticker's starting colour.
        mTextStickerView.setTextColor(mAdapter.getItem(0));
    }

    @Override
    public void initView() {
        // Kept for hideInput and isInputMethodShow, which both use this manager.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        mTextStickerView = mImgEditActivity.mTextStickerView;
        //字符改变，联动效果
        mDataBinding.etText.addTextChangedListener(this);
        // Besides the watcher above, the sticker view is handed the EditText itself.
        mTextStickerView.setEditText(mDataBinding.etText);


        mDataBinding.hideView.setOnClickListener(view -> {
            hideHelpBoxAndInput(view);
        });
        // Runs the show logic once on first creation, so the mode and sticker visibility are set
        // without a separate call.
        onShow();
    }

    /**
     * Static accessor that lets code outside the instance reach the shared sticker view.
     */
    public static TextStickerView getTextStickerView(AddTextFragment fragment) {
        return fragment.mTextStickerView;
    }

    private void changeTextColor(int color) {
        mTextColor = color;
        mTextStickerView.setTextColor(mTextColor);
    }

    private void hideHelpBoxAndInput(View view) {
        // A tap on hideView turns off the sticker's help box and then closes the keyboard.
        mTextStickerView.setShowHelpBox(false);
        hideInput();
    }

    /**
     * 隐藏输入法
     */
    public void hideInput() {
        // A window token comes from the focused view; with no activity or no focused view there is
        // nothing to hide and the call returns quietly.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            if (isInputMethodShow()) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 是否显示输入法
     */
    public boolean isInputMethodShow() {
        // InputMethodManager.isActive() reports whether any view is active for the input method,
        // which is not strictly the same as the keyboard being on screen.
        return imm.isActive();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Leading and trailing spaces are trimmed first, so "  hi " shows as "hi" and
        // whitespace-only input gives the sticker an empty string.
        String content = s.toString().trim();
        mTextStickerView.setText(content);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onShow() {
        // backToMain resets the mode to MODE_NONE.
        mImgEditActivity.mode = INDEX;
        // Shows the current main bitmap so no earlier unapplied preview sits under the text.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mTextStickerView.setVisibility(View.VISIBLE);
        // Starts unfocused, so text entry only begins when the user taps the field.
        mDataBinding.etText.clearFocus();
    }

    @Override
    public void backToMain() {
        // The keyboard is closed first, while the focused view whose token it needs is still on
        // screen.
        hideInput();
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mTextStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    public void applyTextImage() {
        showDialog(getString(R.string.handling));
        // Rendering runs in a TextStickerCallback handed to RxUtil, after the progress dialog is
        // shown.
        RxUtil.create(new TextStickerCallback(this));
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectedPos is set before the full refresh so the grid redraws its highlight on the
        // tapped colour; the sticker then gets the colour at that position.
        mAdapter.selectedPos = position;
        mAdapter.notifyDataSetChanged();
        changeTextColor(mAdapter.getItem(position));
    }

}
