package world.open.mode.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import world.open.mode.databinding.ViewMyAccountSwitchBinding;

/**
 * An on/off row of the account preferences: a title and two buttons, the chosen one drawn in its
 * colour (onColor for On, ofColor for Off). Attributes: title, onColor, ofColor, swTextColor,
 * isDivider (styleable MyAccountSwitch).
 */
public class RummyMyAccountSwitch extends LinearLayout {

    private final ViewMyAccountSwitchBinding binding;
    private int onColor = Color.GREEN;
    private int offColor = Color.GRAY;
    private int textColor = Color.WHITE;
    private boolean checked;

    public RummyMyAccountSwitch(Context context) {
        this(context, null);
    }

    public RummyMyAccountSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewMyAccountSwitchBinding.inflate(LayoutInflater.from(context), this);
        boolean showDivider = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, world.open.suite.R.styleable.MyAccountSwitch);
            try {
                CharSequence title = a.getText(world.open.suite.R.styleable.MyAccountSwitch_title);
                if (title != null) {
                    binding.tvTitle.setText(title);
                }
                onColor = a.getColor(world.open.suite.R.styleable.MyAccountSwitch_onColor, onColor);
                offColor = a.getColor(world.open.suite.R.styleable.MyAccountSwitch_ofColor, offColor);
                textColor = a.getColor(world.open.suite.R.styleable.MyAccountSwitch_swTextColor, textColor);
                showDivider = a.getBoolean(world.open.suite.R.styleable.MyAccountSwitch_isDivider, false);
            } finally {
                a.recycle();
            }
        }
        binding.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        binding.btnOn.setOnClickListener(v -> setChecked(true));
        binding.btnOff.setOnClickListener(v -> setChecked(false));
        updateButtons();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateButtons();
    }

    private void updateButtons() {
        binding.btnOn.setBackgroundColor(checked ? onColor : Color.TRANSPARENT);
        binding.btnOff.setBackgroundColor(checked ? Color.TRANSPARENT : offColor);
        binding.btnOn.setTextColor(textColor);
        binding.btnOff.setTextColor(textColor);
    }
}
