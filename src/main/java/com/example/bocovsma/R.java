package com.example.bocovsma;

public final class R
{

    public static final class dimen
    {

        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;

        public dimen()
        {
        }
    }

    public static final class drawable
    {

        public static final int ic_launcher = 2130837555;

        public drawable()
        {
        }
    }

    public static final class id
    {

        public static final int action_settings = 2131297200;

        public id()
        {
        }
    }

    public static final class layout
    {

        public static final int activity_main = 2130903050;

        public layout()
        {
        }
    }

    public static final class menu
    {

        public static final int main = 2131427328;

        public menu()
        {
        }
    }

    public static final class string
    {

        public static final int action_settings = 2131165185;
        public static final int app_name = 2131165184;
        public static final int hello_world = 2131165186;

        public string()
        {
        }
    }

    public static final class style
    {

        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;

        public style()
        {
        }
    }


    public R()
    {
    }
}
