package com.easy.appcontroller.utils;

public class LevelUtils {

    /**
     * Maps a numeric id to a Level. -1 and any id not listed in Level fall back to Guest.
     */
    public static Level judgeLevel(int bizId) {

        if (bizId == -1) {
            return Level.Guest;
        } else if (bizId == Level.Guest.getName()) {
            return Level.Guest;
        } else if (bizId == Level.Normal.getName()) {
            return Level.Normal;
        } else if (bizId == Level.CarManager.getName()) {
            return Level.CarManager;
        } else if (bizId == Level.MemberManager.getName()) {
            return Level.MemberManager;
        } else if (bizId == Level.TourGuide.getName()) {
            return Level.TourGuide;
        }

        return Level.Guest;
    }

    public enum Level {
        Guest(-1),//游客
        Normal(1),//普通会员
        CarManager(2),//车行
        MemberManager(3),//会员管理
        TourGuide(4);//导游

        /**
         * Despite its name, this holds the numeric id that judgeLevel compares against.
         */
        private int name;

        public int getName() {
            return name;
        }

        Level(int name) {
            this.name = name;
        }
    }
}
