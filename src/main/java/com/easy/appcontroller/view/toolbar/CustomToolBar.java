/*
 * A Toolbar subclass that inflates its own layout of side icons, side text buttons, a centre title
 * and a bottom line, then configures them from XML attributes or public setters. Construction runs
 * in one order: attributes are read into fields, the layout is inflated, each child is found and
 * given its field value through its setter, and the back button gets its default listener. The
 * setters keep fields and views in step. The icon and side-text setters also set GONE for a null
 * drawable or empty text, so unset parts take no space.
 */
package com.easy.appcontroller.view.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.easy.appcontroller.R;
import com.easy.zhongzhong.StringUtils;

/**
 * 自定义ToolBar View
 * 使用
 * <com.easy.appcontroller.view.toolbar.CustomToolBar />
 */

public class CustomToolBar extends Toolbar {

    /**
     * Package-private so BackButtonListener can reach the Activity through it; it is assigned
     * before anything else in init.
     */
    Context context;
    private ImageView backBtn;
    private TextView titleView;
    private TextView leftTextBtn;
    private ImageView leftIcon;
    private ImageView rightImgBtn;
    private TextView rightTextBtn;
    private TextView bottomLine;

    private String mTitle;
    @ColorInt
    private int mTitleColor = Color.BLACK;
    private String mLeftTextBtnTitle;
    private String mRightTextBtnTitle;
    private Drawable mBackBtnDrawable;
    private Drawable mLeftIconDrawable;
    private Drawable mRightImgBtnDrawable;
    /**
     * One colour list for both the left and right text buttons; it is never null once initAttrs
     * has run.
     */
    private ColorStateList mNavTextBtnColor;
    /**
     * One drawable, set as the background of both text buttons.
     */
    private Drawable mNavTextBtnBgSel;
    /**
     * Defaults to shown, both when built from code and when the XML attribute is absent.
     */
    private boolean isBottomLineShow = true;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters: initView pushes the attribute values into views, so they must be read first;
     * every findViewById needs the inflated layout; bindEvent needs backBtn already found.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        initAttrs(context, attrs);
        // Inflates with this toolbar as parent, so the layout's views become its children and the
        // lookups in initView can find them.
        View.inflate(context, R.layout.custom_tool_bar, this);
        initView();
        bindEvent();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // attrs is null when built from code. The fields then keep their defaults, so the title
        // stays black.
        if (null != attrs) {
            // Attributes not set in XML come back as null drawables and strings, which the setters
            // in initView turn into hidden views.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar);
            this.mBackBtnDrawable = typedArray.getDrawable(R.styleable.CustomToolBar_snb_back_btn);
            this.mLeftIconDrawable = typedArray.getDrawable(R.styleable.CustomToolBar_snb_left_icon);
            this.mLeftTextBtnTitle = typedArray.getString(R.styleable.CustomToolBar_snb_left_text_btn_title);
            this.mTitle = typedArray.getString(R.styleable.CustomToolBar_snb_title);
            this.mRightTextBtnTitle = typedArray.getString(R.styleable.CustomToolBar_snb_right_text_btn_title);
            this.mRightImgBtnDrawable = typedArray.getDrawable(R.styleable.CustomToolBar_snb_right_img_btn_icon);
            // Black also applies when attrs exist but this attribute is missing.
            this.mTitleColor = typedArray.getColor(R.styleable.CustomToolBar_snb_title_color, Color.BLACK);
            this.mNavTextBtnColor = typedArray.getColorStateList(R.styleable.CustomToolBar_snb_text_btn_color);
            this.isBottomLineShow = typedArray.getBoolean(R.styleable.CustomToolBar_snb_show_bottom_line, true);
            this.mNavTextBtnBgSel = typedArray.getDrawable(R.styleable.CustomToolBar_snb_title_bg);
            // Hands the TypedArray back to the framework once every value has been copied into
            // fields.
            typedArray.recycle();
        }
        // TextView.setTextColor(ColorStateList) rejects null, so always fall back to black
        this.mNavTextBtnColor = (null != this.mNavTextBtnColor) ? this.mNavTextBtnColor : ColorStateList.valueOf(Color.BLACK);
    }

    private void initView() {
        this.backBtn = (ImageView)findViewById(R.id.img_back_btn);
        // Each lookup is followed by its setter, so the XML value is applied and visibility
        // settled; a setter called before its lookup would dereference a null view.
        this.setBackBtnIcon(this.mBackBtnDrawable);
        this.leftIcon = (ImageView)findViewById(R.id.img_left_icon);
        this.setLeftIcon(this.mLeftIconDrawable);
        this.leftTextBtn = (TextView)findViewById(R.id.tv_left_btn);
        this.setLeftTextTitle(this.mLeftTextBtnTitle);

        this.titleView = (TextView)findViewById(R.id.tv_title);
        // Unlike the side-text setters, this one never hides the title, even when it is empty.
        this.setNavTitle(this.mTitle);
        this.setNavTitleColor(this.mTitleColor);

        this.rightTextBtn = (TextView)findViewById(R.id.tv_right_btn);
        this.setRightTextTitle(this.mRightTextBtnTitle);
        // Runs only after both text buttons are found, because it colours both; the background on
        // the next line has the same need.
        this.setNavTextBtnColor(this.mNavTextBtnColor);
        this.setNavTextBackground(this.mNavTextBtnBgSel);
        this.rightImgBtn = (ImageView)findViewById(R.id.img_right_btn);
        this.setRightImgBtnIcon(this.mRightImgBtnDrawable);

        this.bottomLine = (TextView)findViewById(R.id.tv_bottom_line);
        // Shows the line unless snb_show_bottom_line was set to false.
        this.showBottomLine(isBottomLineShow);
    }

    private void bindEvent() {
        // Default back behaviour; setBackBtnClickListener replaces this listener rather than
        // adding a second one.
        this.backBtn.setOnClickListener(new BackButtonListener(this));
    }

    public void showBottomLine(boolean isShow) {
        this.isBottomLineShow = isShow;
        // GONE rather than INVISIBLE, so a hidden line takes no layout space.
        this.bottomLine.setVisibility(this.isBottomLineShow ? VISIBLE : GONE);
    }

    public boolean isBottomLineShow() {
        return this.isBottomLineShow;
    }

    public void setBackBtnIcon(@DrawableRes int resId) {
        // An id of 0 or below clears the icon and hides the button, e.g. setBackBtnIcon(0); any
        // other id is loaded from resources.
        this.mBackBtnDrawable = (0 >= resId) ? null : getResources().getDrawable(resId);
        this.setBackBtnIcon(this.mBackBtnDrawable);
    }

    public void setBackBtnIcon(Drawable mBackBtnDrawable) {
        this.mBackBtnDrawable = mBackBtnDrawable;
        this.backBtn.setImageDrawable(this.mBackBtnDrawable);
        this.backBtn.setVisibility((null == this.mBackBtnDrawable) ? GONE : VISIBLE);
    }

    public void setLeftIcon(@DrawableRes int resId) {
        // Same rule as the back button: ids at or below 0 mean no icon.
        this.mLeftIconDrawable = (0 >= resId) ? null : getResources().getDrawable(resId);
        this.setLeftIcon(this.mLeftIconDrawable);
    }

    public void setLeftIcon(Drawable mLeftIconDrawable) {
        this.mLeftIconDrawable = mLeftIconDrawable;
        this.leftIcon.setImageDrawable(this.mLeftIconDrawable);
        this.leftIcon.setVisibility((null == this.mLeftIconDrawable) ? GONE : VISIBLE);
    }

    /**
     * 设置导航条中央文字
     */
    public void setNavTitle(SpannableString title) {
        // Leaves mTitle untouched, so getNavTitle keeps returning the last String title.
        this.titleView.setText(title);
    }

    public void setNavTitle(String title) {
        // The stored title becomes "" when StringUtils.isEmpty reports the argument empty, while
        // the view receives the argument as given.
        this.mTitle = StringUtils.isEmpty(title) ? "" : title;
        this.titleView.setText(title);
    }

    public String getNavTitle() {
        return this.mTitle;
    }

    public void setNavTitleColor(int color) {
        this.mTitleColor = color;
        this.titleView.setTextColor(this.mTitleColor);
    }

    public void setLeftTextTitle(String title) {
        // Empty input is stored as "" and hides the button; e.g. setLeftTextTitle("Edit") then
        // setLeftTextTitle("") leaves getLeftTextTitle() returning "" and the view GONE.
        this.mLeftTextBtnTitle = StringUtils.isEmpty(title) ? "" : title;
        this.leftTextBtn.setText(this.mLeftTextBtnTitle);
        this.leftTextBtn.setVisibility((StringUtils.isEmpty(this.mLeftTextBtnTitle)) ? GONE : VISIBLE);
    }

    public String getLeftTextTitle() {
        return StringUtils.isEmpty(this.mLeftTextBtnTitle) ? "" : this.mLeftTextBtnTitle;
    }

    public void setRightTextTitle(String title) {
        this.mRightTextBtnTitle = StringUtils.isEmpty(title) ? "" : title;
        this.rightTextBtn.setText(this.mRightTextBtnTitle);
        this.rightTextBtn.setVisibility((StringUtils.isEmpty(this.mRightTextBtnTitle)) ? GONE : VISIBLE);
    }

    public String getRightTextTitle() {
        return StringUtils.isEmpty(this.mRightTextBtnTitle) ? "" : this.mRightTextBtnTitle;
    }

    public void setNavTextBtnColor(int color) {
        // Wraps one colour into a state list with no per-state variation, so pressed and normal
        // text look alike.
        this.setNavTextBtnColor(ColorStateList.valueOf(color));
    }

    public void setNavTextBtnColor(ColorStateList color) {
        this.mNavTextBtnColor = color;
        this.leftTextBtn.setTextColor(this.mNavTextBtnColor);
        this.rightTextBtn.setTextColor(this.mNavTextBtnColor);
    }

    public void setNavTextBackground(Drawable drawable) {
        this.mNavTextBtnBgSel = drawable;
        // The same Drawable object goes to both buttons; passing null clears both backgrounds.
        this.leftTextBtn.setBackground(this.mNavTextBtnBgSel);
        this.rightTextBtn.setBackground(this.mNavTextBtnBgSel);
    }

    public void setRightImgBtnIcon(@DrawableRes int resId) {
        // Here only an id of exactly 0 clears the icon; any other value is looked up as a
        // resource.
        this.mRightImgBtnDrawable = (0 == resId) ? null : getResources().getDrawable(resId);
        this.setRightImgBtnIcon(this.mRightImgBtnDrawable);
    }

    public void setRightImgBtnIcon(Drawable mRightImgBtnDrawable) {
        this.mRightImgBtnDrawable = mRightImgBtnDrawable;
        this.rightImgBtn.setImageDrawable(this.mRightImgBtnDrawable);
        this.rightImgBtn.setVisibility((null == this.mRightImgBtnDrawable) ? GONE : VISIBLE);
    }

    /**
     * Replaces the default BackButtonListener, so the Activity back call no longer happens unless
     * the new listener makes it.
     */
    public void setBackBtnClickListener(OnClickListener listener) {
        this.backBtn.setOnClickListener(listener);
    }

    /**
     * These listeners attach to the child views, not to the toolbar, so they fire only while that
     * child is visible.
     */
    public void setLeftIconClickListener(OnClickListener listener) {
        this.leftIcon.setOnClickListener(listener);
    }

    public void setRightTextBtnClickListener(OnClickListener listener) {
        this.rightTextBtn.setOnClickListener(listener);
    }

    public void setRightImgBtnClickListener(OnClickListener listener) {
        this.rightImgBtn.setOnClickListener(listener);
    }

    public void setLeftTextBtnClickListener(OnClickListener listener) {
        this.leftTextBtn.setOnClickListener(listener);
    }
}
