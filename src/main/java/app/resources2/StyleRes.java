/*
 * Supplies style IDs as public static int fields in the 0x7f14 range, with no methods. Unlike
 * ColorRes and DimenRes, the values do not rise all the way down: the ShapeAppearance_ group sits
 * after ShapeAppearanceOverlay_ in the file but carries lower numbers. Several names differ only
 * in letter case and still hold different values, so callers must use the exact field.
 */
package app.resources2;

/**
 * As in the other classes, the fields are mutable statics rather than constants. They can't be
 * switch labels, and their current value is read at each use.
 */
public final class StyleRes {

    public static int AppBar = 0x7f14000c;

    public static int AppTheme = 0x7f14000d;

    public static int AppTheme_LoginBlue = 0x7f14000f;

    public static int AutoCompleteSpinner = 0x7f140011;

    /**
     * BaseBottomSheetDialog jumps to 0x7f14012d from AutoCompleteSpinner at 0x7f140011, so the IDs
     * in this class are spread out rather than packed.
     */
    public static int BaseBottomSheetDialog = 0x7f14012d;

    public static int Bold_262626_14sp = 0x7f14012e;

    public static int Bold_2b2b2b_14sp = 0x7f14012f;

    /**
     * Bold_BLACK_10sp and Bold_black_10sp differ only in case; they hold 0x7f140130 and
     * 0x7f140136.
     */
    public static int Bold_BLACK_10sp = 0x7f140130;

    public static int Bold_BLACK_12sp = 0x7f140131;

    public static int Bold_BLACK_14sp = 0x7f140132;

    public static int Bold_BLACK_16sp = 0x7f140133;

    public static int Bold_BLACK_18sp = 0x7f140134;

    public static int Bold_Red_12sp = 0x7f140135;

    public static int Bold_black_10sp = 0x7f140136;

    public static int Bold_black_20sp = 0x7f140137;

    public static int Bold_white_10sp_red_bg = 0x7f140138;

    public static int BottomNavigationView = 0x7f140139;

    public static int BottomSheet = 0x7f14013a;

    public static int BottomSheetDialogR8 = 0x7f14013b;

    public static int BottomSheetDialogTheme = 0x7f14013c;

    public static int BottomSheetR8 = 0x7f14013d;

    public static int CCTabTextStyle = 0x7f14013e;

    public static int ChipCustomStyle = 0x7f140142;

    public static int CustomBottomNavigation = 0x7f14016a;

    public static int CustomCardViewStyle3SideRadiusOnly = 0x7f14016b;

    public static int CustomHeaderCounterTextStyle = 0x7f14016c;

    public static int CustomHeaderTitleTextStyle = 0x7f14016d;

    public static int CustomMaterialAutoCompleteTextView = 0x7f14016e;

    public static int DTPrimaryButtonStyle = 0x7f14016f;

    public static int DTSecondaryButtonStyle = 0x7f140170;

    public static int DTTextInputLayoutHintTextStyle = 0x7f140171;

    public static int DTTextInputLayoutStyle = 0x7f140172;

    public static int DTTextInputSpinnerStyle = 0x7f140173;

    public static int DayTitle = 0x7f140174;

    public static int DefaultBottomSheet = 0x7f140175;

    public static int DefaultBottomSheetDialog = 0x7f140176;

    public static int DialogStyle = 0x7f140178;

    public static int DialogThemeFullWidth = 0x7f140179;

    public static int EditTextHint = 0x7f14017a;

    public static int EditTextInFloatingLabel = 0x7f14017b;

    public static int HintText = 0x7f14019d;

    public static int Medium_BLACK_10sp = 0x7f1401b2;

    public static int Medium_BLACK_12sp = 0x7f1401b3;

    public static int Medium_BLACK_16sp = 0x7f1401b4;

    public static int Medium_BLACK_9p = 0x7f1401b5;

    public static int OvalTabLayoutStyle = 0x7f1401c6;

    public static int OvalTabTextAppearance = 0x7f1401c7;

    public static int PrimaryButtonStyle = 0x7f1401db;

    /**
     * The Regular_ names follow PrimaryButtonStyle because 'R' sorts after 'P', continuing from
     * 0x7f1401db to 0x7f1401dc.
     */
    public static int Regular_136AFB_12sp = 0x7f1401dc;

    public static int Regular_136AFB_14sp = 0x7f1401dd;

    public static int Regular_136AFB_16sp = 0x7f1401de;

    public static int Regular_262626_12sp = 0x7f1401df;

    public static int Regular_262626_14sp = 0x7f1401e0;

    public static int Regular_555555_10sp = 0x7f1401e1;

    public static int Regular_555555_14sp = 0x7f1401e2;

    public static int Regular_808080_10sp = 0x7f1401e3;

    public static int Regular_808080_12sp = 0x7f1401e4;

    public static int Regular_808080_14sp = 0x7f1401e5;

    public static int Regular_AAAAAA_12sp = 0x7f1401e6;

    public static int Regular_BLACK_10sp = 0x7f1401e7;

    public static int Regular_BLACK_11sp = 0x7f1401e8;

    public static int Regular_BLACK_12sp = 0x7f1401e9;

    public static int Regular_BLACK_9sp = 0x7f1401ea;

    public static int Regular_FA0E0E_11sp = 0x7f1401eb;

    public static int Regular_white_10sp_red_bg = 0x7f1401ec;

    public static int RippleBlueButton = 0x7f1401ed;

    public static int RippleGreenButton = 0x7f1401ee;

    public static int RippleStrokeButton = 0x7f1401ef;

    public static int RoundedTabLayoutStyle = 0x7f1401f0;

    public static int SemiBold_16sp = 0x7f140203;

    public static int SemiBold_262626_12sp = 0x7f140204;

    /**
     * SemiBold_BLACK_12sp and SemiBold_Black_12sp are two fields, 0x7f140205 and 0x7f140207, told
     * apart only by letter case.
     */
    public static int SemiBold_BLACK_12sp = 0x7f140205;

    public static int SemiBold_BLACK_14sp = 0x7f140206;

    public static int SemiBold_Black_12sp = 0x7f140207;

    public static int SemiBold_dark_10sp = 0x7f140208;

    /**
     * The ShapeAppearanceOverlay_ fields run upward from 0x7f140238, while the ShapeAppearance_
     * fields below drop back to 0x7f140209, so this file's order is not numeric order.
     */
    public static int ShapeAppearanceOverlay_App_CornerSize100Percent = 0x7f140238;

    public static int ShapeAppearanceOverlay_App_CornerSize10Percent = 0x7f140239;

    public static int ShapeAppearanceOverlay_App_CornerSize16Percent = 0x7f14023a;

    public static int ShapeAppearanceOverlay_App_CornerSize4Percent = 0x7f14023b;

    public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 0x7f14023c;

    public static int ShapeAppearanceOverlay_App_CornerSize6Percent = 0x7f14023d;

    public static int ShapeAppearanceOverlay_App_CornerSize8Percent = 0x7f14023e;

    /**
     * ShapeAppearanceOverlay_CornerSize10Percent, without App_, is separate from
     * ShapeAppearanceOverlay_App_CornerSize10Percent: 0x7f14023f versus 0x7f140239.
     */
    public static int ShapeAppearanceOverlay_CornerSize10Percent = 0x7f14023f;

    public static int ShapeAppearanceOverlay_card_custom_corners = 0x7f140253;

    /**
     * Numbering resumes from 0x7f140209 here, below the overlay group above, then climbs to
     * 0x7f14020c.
     */
    public static int ShapeAppearance_App_CircularImageView = 0x7f140209;

    public static int ShapeAppearance_App_RectangleImageView = 0x7f14020a;

    public static int ShapeAppearance_App_RectangleImageView2DP = 0x7f14020b;

    public static int ShapeAppearance_App_RectangleImageView6DP = 0x7f14020c;

    /**
     * StrokeButton at 0x7f140254 continues just after ShapeAppearanceOverlay_card_custom_corners
     * at 0x7f140253, not after the ShapeAppearance_ group.
     */
    public static int StrokeButton = 0x7f140254;

    public static int TextInputLayoutSpinner = 0x7f1402d4;

    public static int TextViewStyle = 0x7f1402d6;

    public static int Theme_App_Starting = 0x7f1402d7;

    public static int ToolTipAltStyle = 0x7f1403b8;

    public static int ToolTipAltTextStyle = 0x7f1403b9;

    public static int Toolbar = 0x7f1403be;

    public static int Toolbar_Title = 0x7f1403bf;

    public static int WeekDaysItemStyle = 0x7f1403c0;

    /**
     * Lowercase-led names begin here, since in ASCII they sort after every capitalised name, and
     * the values jump from 0x7f1403c0 to 0x7f140542.
     */
    public static int allSideRoundedImageView = 0x7f140542;

    public static int allSideRoundedImageViewRadius12 = 0x7f140543;

    public static int applyDocTimePointsSwitch = 0x7f140544;

    public static int awesomeSpinner = 0x7f140545;

    public static int badges_tab_text_style = 0x7f140546;

    public static int chipText = 0x7f140547;

    /**
     * cornerRadius12 at 0x7f140550 is followed by dialogFragment at 0x7f140552, and rating_bar
     * then skips to 0x7f14055b.
     */
    public static int cornerRadius12 = 0x7f140550;

    public static int dialogFragment = 0x7f140552;

    public static int rating_bar = 0x7f14055b;

    public static int reminder_switch = 0x7f14055c;

    public static int roundedImageView = 0x7f14055d;

    public static int tabTextAppearance = 0x7f14055e;

    /**
     * topRoundedImageView, at 0x7f140560, is both the highest value in the class and the last
     * field.
     */
    public static int topRoundedImageView = 0x7f140560;
}
