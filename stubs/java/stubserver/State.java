// Stands in for the data of the app's own server (ApiUrls hosts) and of WeChat's sign-in server, which
// can't be had here: the in-memory state of ZzServer, seeded from stubserver/seed.json. Plain objects
// with public fields.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {

    /** Keyed by mobile. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Keyed by provinceId. */
    public final Map<String, Province> provinces = new LinkedHashMap<>();
    /** Keyed by scenicAreaId. */
    public final Map<String, Area> areas = new LinkedHashMap<>();
    public final List<Spot> spots = new ArrayList<>();
    /** Keyed by bikeId. */
    public final Map<String, Bike> bikes = new LinkedHashMap<>();
    /** Rides under way, keyed by bikeId. */
    public final Map<String, Ride> rides = new LinkedHashMap<>();
    /** Guide leases, keyed by recordId. */
    public final Map<String, Lease> leases = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Repair> repairs = new ArrayList<>();
    public final Version version = new Version();
    /** WeChat accounts, keyed by unionid. */
    public final Map<String, WxAccount> wxAccounts = new LinkedHashMap<>();
    /** Answered by getAdminMobile.do when no manager looks after the bike's area. */
    public String servicePhone = "";
    /** Length of a guide lease made by addGuide.do. */
    public int leaseHours = 8;

    /** role: 1 member, 2 car manager, 3 area manager, 4 tour guide (-1 guest is never stored). */
    public static final class User {
        public String appUserId, mobile, nickName = "", headImage = "", unionid;
        public int sex, role = 1;
        public double balance;
        /** scenicAreaIds this user manages (roles 2 and 3). */
        public List<String> areas = new ArrayList<>();
    }

    /** headimgurl is a path of this server. */
    public static final class WxAccount {
        public String unionid, openid, nickname, headimgurl;
    }

    public static final class Province {
        public String provinceId, province;
    }

    /** unitPrice is charged per started minute of a ride; latitude/longitude/radius (m) place the area. */
    public static final class Area {
        public String scenicAreaId, scenicAreaName, provinceId;
        public double unitPrice, latitude, longitude, radius;
    }

    public static final class Spot {
        public String scenicSpotId, scenicAreaId, scenicSpotName, descText, imgUrl, scenicSpotDesc;
        public double latitude, longitude;
    }

    /**
     * status: 1 normal, 2 broken, 3 repairing, 4 lost. isLocked: 1 lock closed, 0 lock open; the
     * lock opens on unlock and is closed by hand on the bike (set isLocked = 1, as the lock would
     * report it) or remotely by closeLockForEndCost.do / endCost.do. Position is WGS-84.
     */
    public static final class Bike {
        public String bikeId, bikeNumber, scenicAreaId, repairContent, imgUrl;
        public int status = 1, isLocked = 1, isConfirm;
        public double latitude, longitude;
        public long lastUploadTime, repairTime;
    }

    public static final class Ride {
        public String appUserId, bikeId;
        public long startTime;
    }

    public static final class Lease {
        public String recordId, appUserId, scenicAreaId;
        public long beginTime, endTime;
        public int rentTime;
        /** bikeIds held by the lease. */
        public List<String> bikes = new ArrayList<>();
    }

    /** payType 1 balance, 2 Alipay, 3 WeChat; orderStatus as the client's list reads it (1..9). */
    public static final class Order {
        public String orderNo, appUserId, orderName, scenicAreaId, content;
        public double amount;
        public int payType, orderStatus;
        public long createdAt;
    }

    public static final class Message {
        public String messageId, appUserId, title, content;
        public long createdAt;
        public int read;
    }

    public static final class Repair {
        public String bikeId, appUserId, content, imgUrl;
        public long createdAt;
        public int confirmed;
    }

    public static final class Version {
        public int versionId, isNecessary;
        public String versionNote = "";
    }
}
