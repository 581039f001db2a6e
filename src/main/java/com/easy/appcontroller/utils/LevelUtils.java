/*
 * Maps a numeric business id to a membership level, falling back to Guest for -1 and any id that
 * matches no level.
 */
package com.easy.appcontroller.utils;

public class LevelUtils {

    public static Level judgeLevel(int bizId) {

        // The -1 check gives the same result as Guest's id branch; for example 3 returns
        // MemberManager.
        if (bizId == -1) {
            return Level.Guest;
        } else if (bizId == Level.Guest.getId()) {
            return Level.Guest;
        } else if (bizId == Level.Normal.getId()) {
            return Level.Normal;
        } else if (bizId == Level.CarManager.getId()) {
            return Level.CarManager;
        } else if (bizId == Level.MemberManager.getId()) {
            return Level.MemberManager;
        } else if (bizId == Level.TourGuide.getId()) {
            return Level.TourGuide;
        }

        // Unmatched ids such as 0 or 7 end here as Guest.
        return Level.Guest;
    }

    public enum Level {
        Guest(-1),//游客
        Normal(1),//普通会员
        CarManager(2),//车行
        MemberManager(3),//会员管理
        TourGuide(4);//导游

        /**
         * The numeric id that judgeLevel compares against.
         */
        private int id;

        public int getId() {
            return id;
        }

        Level(int id) {
            this.id = id;
        }
    }
}
