package com.rb.apps.hinducalendar2017;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Sliding strip view for {@link SlidingTabLayout}.
 */
class SlidingTabStrip extends LinearLayout {

	/**
	 * 0x26 is 38 of 255, about 15% opacity over the theme foreground.
	 */
	private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;

	private final int bottomBorderThickness;
	private final Paint bottomBorderPaint;

	private final int selectedIndicatorThickness;
	private final Paint selectedIndicatorPaint;

	private final SimpleTabColorizer defaultColorizer;
	private SlidingTabLayout.TabColorizer customColorizer;

	private int selectedPosition;
	private float selectionOffset;

	SlidingTabStrip(Context context){
		this(context, null);
	}

	SlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// LinearLayout skips onDraw by default, so drawing must be turned on here.
		setWillNotDraw(false);

		final float density = getResources().getDisplayMetrics().density;

		// Resolve the theme's foreground color
		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorForeground,
				outValue, true);
		final int themeForegroundColor = outValue.data;

		final int defaultBottomBorderColor = SlidingTabStrip.withAlpha(
				themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

		defaultColorizer = new SimpleTabColorizer();
		defaultColorizer.setColors(new int[]{0xFF33B5E5});

		// A thickness of 0 gives the full-width border a zero height, so it draws nothing. At
		// density 2 the indicator is 6 px.
		bottomBorderThickness = (int) (0.0f * density);
		bottomBorderPaint = new Paint();
		bottomBorderPaint.setColor(defaultBottomBorderColor);

		selectedIndicatorThickness = (int) (density * 3.0f);
		selectedIndicatorPaint = new Paint();
	}

	/**
	 * Passing colors drops any custom colorizer.
	 */
	void setSelectedIndicatorColors(int... colors) {
		// Make sure that the custom colorizer is removed
		customColorizer = null;
		defaultColorizer.setColors(colors);
		invalidate();
	}

	void setScrollPosition(int position, float positionOffset) {
		selectedPosition = position;
		selectionOffset = positionOffset;
		invalidate();
	}

	void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
		customColorizer = customTabColorizer;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int childCount = getChildCount();
		final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null ? customColorizer
				: defaultColorizer;

		// Thick colored underline below the current selection
		if (childCount > 0) {
			// selectedPosition must be a valid child index.
			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			int color = tabColorizer.getColor(selectedPosition);

			// Interpolates only while scrolling toward an existing next tab. With offset 0.25,
			// left 0 and next left 100, left becomes 25.
			if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
				int nextColor = tabColorizer.getColor(selectedPosition + 1);
				if (color != nextColor) {
					// Offset 0 keeps the current color, and 1 gives the next one.
					color = SlidingTabStrip.blendColors(nextColor, color, selectionOffset);
				}

				// Draw the selection partway between the tabs
				View nextTitle = getChildAt(selectedPosition + 1);
				left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
				right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
			}

			selectedIndicatorPaint.setColor(color);

			canvas.drawRect(left, height - selectedIndicatorThickness, right, height,
					selectedIndicatorPaint);
		}

		// Thin underline along the entire bottom edge
		canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
	}

	/**
	 * Set the alpha value of the {@code color} to be the given {@code alpha} value.
	 */
	private static int withAlpha(int color, byte alpha) {
		// The byte 0x26 widens to the int 38.
		return Color.argb(alpha, Color.red(color),Color.green(color), Color.blue(color));
	}

	/**
	 * Blend {@code color1} and {@code color2} using the given ratio.
	 *
	 * @param ratio
	 *            of which to blend. 0.0 will return {@code color2}, 0.5 will give an even blend,
	 *            1.0 will return {@code color1}.
	 */
	private static int blendColors(int color1, int color2, float ratio) {
		final float inverseRatio = 1f - ratio;
		float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
		// Channels are truncated, not rounded.
		return Color.rgb((int) r, (int) g, (int) b);
	}

	/**
	 * Simple tab color colorizer based on the colors provided
	 */
	private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
		private int[] colors;

		@Override
		public final int getColor(int position) {
			// Colors cycle. With 3 colors, position 4 uses colors[1]. An empty array makes the
			// modulo throw ArithmeticException.
			return colors[position % colors.length];
		}

		void setColors(int... colors) {
			this.colors = colors;
		}
	}
}
