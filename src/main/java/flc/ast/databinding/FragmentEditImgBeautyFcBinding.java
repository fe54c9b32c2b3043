package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditImgBeautyFcBinding extends ViewDataBinding {
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final SeekBar sbSkin;
    public final SeekBar seekBarSmooth;
    /**
     * Two RadioButtons and two SeekBars arrive by position, so each same-typed pair must keep this
     * order.
     */
    public FragmentEditImgBeautyFcBinding(DataBindingComponent _bindingComponent, View _root,
            RadioButton radioButton1, RadioButton radioButton2, SeekBar sbSkin,
            SeekBar seekBarSmooth) {
        // 0 local fields: nothing observable is watched by this binding.
        super((Object) _bindingComponent, _root, 0);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.sbSkin = sbSkin;
        this.seekBarSmooth = seekBarSmooth;
    }

}
