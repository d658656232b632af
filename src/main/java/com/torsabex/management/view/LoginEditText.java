/*
 * EditText for login forms that uses its right compound drawable as a button, with the behavior
 * chosen once in the constructor from the mode attribute. In mode 0 it shows a clear icon only
 * while the field is focused and non-empty, tracking focus and text through its own listeners, and
 * a tap on the icon empties the field. In mode 1 it starts as a masked password with a show icon;
 * each tap flips between masked and plain text, swaps the icon and keeps the cursor at the end.
 */
package com.torsabex.management.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torsabex.management.R;

/**
 * mode comes from the ClearEditText attribute mode. Mode 0 adds a clear button and mode 1 a show/hide
 * password toggle; other values add neither. In both modes the right compound drawable is the tap
 * target.
 */
public class LoginEditText extends EditText implements View.OnFocusChangeListener, TextWatcher
{
	private Drawable clearIcon;// 尾部"清楚"图标

	/**
	 * Set only by onFocusChange, which is registered only in mode 0.
	 */
	private boolean hasFocus;

	private int mode;

	/**
	 * True while the text is masked; it starts true to match the password input type set in mode
	 * 1.
	 */
	private boolean passwordHidden = true;

	/**
	 * The icon that refreshIcon places on the right in mode 1.
	 */
	private Drawable currentIcon;

	private Drawable showPasswordIcon;

	private Drawable hidePasswordIcon;

	public LoginEditText(Context context)
	{
		this(context, null);
	}

	public LoginEditText(Context context, AttributeSet attrs)
	{
		// 这里构造方法也很重要，不加这个很多属性不能再XML里面定义
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public LoginEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private void initMode()
	{
		// Runs from the constructor through readAttributes, so mode is fixed for the lifetime of
		// the view.
		if (mode == 0)
		{
			// 获取EditText的DrawableRight,清除按钮
			this.clearIcon = getCompoundDrawables()[2];
			// Falls back to the bundled clear drawable when the XML gives no right drawable.
			if (clearIcon == null){
				clearIcon = getResources().getDrawable(R.drawable.clear_edittext_background);
			}
			// setCompoundDrawables needs explicit bounds, unlike the WithIntrinsicBounds variant.
			clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
			// The icon starts hidden, and focus and text events decide when it appears.
			setClearIconVisible(false);
			setOnFocusChangeListener(this);
			addTextChangedListener(this);
		} else if (mode == 1)
		{
			// Starts with masked input, so the first tap switches to plain text.
			setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			showPasswordIcon = getResources().getDrawable(R.drawable.login_show_password_bg);
			hidePasswordIcon = getResources().getDrawable(R.drawable.login_hide_password_bg);
			currentIcon = showPasswordIcon;
			refreshIcon();
		}
	}

	private void readAttributes(Context context, AttributeSet attrs)
	{
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, 0, 0);
		try
		{
			// Falls back to mode 0 when the attribute is missing.
			mode = a.getInt(R.styleable.ClearEditText_mode, 0);
			initMode();
		} finally
		{
			// The finally block recycles the array even if initMode throws.
			a.recycle();
		}
	}

	private void refreshIcon()
	{
		currentIcon.setBounds(0, 0, currentIcon.getIntrinsicWidth(), currentIcon.getIntrinsicHeight());
		// Replaces only the right drawable and keeps the left, top and bottom ones.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], currentIcon, getCompoundDrawables()[3]);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		super.onTextChanged(s, start, before, count);
		// Only mode 0 reacts, and only while focused, so text set without focus leaves the icon
		// hidden.
		if (hasFocus && mode == 0)
		{
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void afterTextChanged(Editable editable)
	{
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus)
	{
		this.hasFocus = hasFocus;
		if (hasFocus)
		{
			if (mode == 0)
			{
				setClearIconVisible(getText().length() > 0);
			}
		} else
		{
			if (mode == 0)
			{
				// Losing focus always hides the clear icon, whatever the text.
				setClearIconVisible(false);
			}
		}
	}

	protected void setClearIconVisible(boolean visible)
	{
		// Hiding sets the right drawable to null, which also turns off the tap area checked in
		// onTouchEvent.
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	// onTouch()事件
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_UP:
			{
				// With no right drawable, as when the clear icon is hidden, taps are left to
				// normal handling.
				if (getCompoundDrawables()[2] != null)
				{
					// A tap counts only when it lands between the inner edge of the right drawable
					// and the right padding. For example, a width of 400, a total right padding of
					// 60 and a padding of 10 accept x strictly between 340 and 390.
					boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight());
					if (touchable)
					{
						if (mode == 0)
						{
							this.setText("");
						} else if (mode == 1)
						{
							if (passwordHidden)
							{
								// Masked text becomes plain and the icon changes to the hide icon;
								// the else branch reverses both.
								currentIcon = hidePasswordIcon;
								setTransformationMethod(HideReturnsTransformationMethod.getInstance());
							} else
							{
								currentIcon = showPasswordIcon;
								setTransformationMethod(PasswordTransformationMethod.getInstance());
							}
							passwordHidden = !passwordHidden;
							// Puts the new icon on the right with its bounds set.
							refreshIcon();
							if (getText() != null)
							{
								// Moves the cursor to the end after the transformation change;
								// this is skipped when the text is empty.
								if (!this.getText().toString().equals(""))
								{
									this.setSelection(this.getText().length());
								}
							}
						}
					}
				}
				break;
			}
		}
		// The event is always passed on, so focus, cursor placement and normal click handling
		// still run after the icon handling.
		return super.onTouchEvent(event);
	}
}
