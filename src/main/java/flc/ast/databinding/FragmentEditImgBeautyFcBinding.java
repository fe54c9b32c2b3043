/*
 * Keeps two RadioButtons and two SeekBars as final fields and passes zero observed fields to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditImgBeautyFcBinding extends ViewDataBinding {
    public final RadioButton firstTab;
    public final RadioButton secondTab;
    public final SeekBar secondSeekBar;
    public final SeekBar firstSeekBar;
    /**
     * radioButton1 is stored as firstTab and radioButton2 as secondTab, while sbSkin lands in
     * secondSeekBar and seekBarSmooth in firstSeekBar.
     */
    public FragmentEditImgBeautyFcBinding(DataBindingComponent _bindingComponent, View _root,
            RadioButton radioButton1, RadioButton radioButton2, SeekBar sbSkin,
            SeekBar seekBarSmooth) {
        super((Object) _bindingComponent, _root, 0);
        this.firstTab = radioButton1;
        this.secondTab = radioButton2;
        this.secondSeekBar = sbSkin;
        this.firstSeekBar = seekBarSmooth;
    }

}
