/*
 * Holds the colour tune tool's views: a radio group with one button each for brightness, contrast
 * and saturation, and a CenterSeekBar for each of the same three values.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.CenterSeekBar;

/**
 * Views of the colour tune tool: three tabs and three centred sliders.
 */
public abstract class FragmentEditImgColorTuneFcBinding extends ViewDataBinding {
    public final RadioButton rbBrightness;
    public final RadioButton rbContrast;
    public final RadioButton rbSaturation;
    public final RadioGroup rgTune;
    public final CenterSeekBar sbBrightness;
    public final CenterSeekBar sbContrast;
    public final CenterSeekBar sbSaturation;

    public FragmentEditImgColorTuneFcBinding(DataBindingComponent _bindingComponent, View _root
        , RadioButton rbBrightness
        , RadioButton rbContrast
        , RadioButton rbSaturation
        , RadioGroup rgContainer
        , CenterSeekBar sbBrightness
        , CenterSeekBar sbContrast
        , CenterSeekBar sbSaturation
    ) {
        // The cast picks ViewDataBinding's Object-typed constructor, and 0 means no observed local
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.rbBrightness = rbBrightness;
        this.rbContrast = rbContrast;
        this.rbSaturation = rbSaturation;
        // Only the group is renamed, from rgContainer to rgTune; every button and slider keeps its
        // argument name.
        this.rgTune = rgContainer;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
    }
}
