/*
 * Gson-mapped holder for a JSON object whose "users" key holds a paged wrapper and whose
 * "managers" and "hosts" keys hold plain arrays, all three built from the same nested Results
 * entry type. Data comes in through Gson or the setters and goes out through the getters, and
 * nothing here validates or links the three lists. Each of the three classes defines value
 * equality over every declared field, with a canEqual hook and a hashCode built from those same
 * fields so that equal objects hash alike.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlasJoinUserDto {

    /**
     * A nested object, not an array: it pairs a result list with its page data, which managers and
     * hosts do not carry.
     */
    @SerializedName("users")
    private Users users;
    /**
     * Stays null when the key is missing from the JSON, since the field has no initializer, so
     * callers and equals must allow for null.
     */
    @SerializedName("managers")
    private List<Results> managers;
    @SerializedName("hosts")
    private List<Results> hosts;

    public List<Results> getHosts() {
        return hosts;
    }

    public List<Results> getManagers() {
        return managers;
    }

    public Users getUsers() {
        return users;
    }

    public void setHosts(List<Results> hosts) {
        this.hosts = hosts;
    }

    public void setManagers(List<Results> managers) {
        this.managers = managers;
    }

    public void setUsers(Users users) {
        this.users = users;
    }

    /**
     * One entry in any of the three lists. The initializers give false and 0 when a key is absent,
     * because Gson builds this class through its implicit no-argument constructor and then sets
     * only the keys it finds.
     */
    public static class Results {

        @SerializedName("user")
        private UserShotDto user;
        @SerializedName("mike")
        private boolean mike = false;
        @SerializedName("cookie")
        private int cookie = 0;
        @SerializedName("force_exit")
        private boolean forceExit = false;
        @SerializedName("exit")
        private boolean exit = false;
        @SerializedName("host")
        private boolean host = false;
        @SerializedName("manager")
        private boolean manager = false;
        /**
         * May be null, and equals and hashCode treat a null key as a distinct value instead of
         * throwing.
         */
        @SerializedName("key")
        private String key;
        /**
         * Primitive, so a missing key leaves 0, which cannot be told apart from a real zero; the
         * same holds for the two ints below.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("bla_id")
        private int blaId;
        @SerializedName("id")
        private int id;

        public int getBlaId() {
            return blaId;
        }

        public int getCookie() {
            return cookie;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public UserShotDto getUser() {
            return user;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isExit() {
            return exit;
        }

        public boolean isForceExit() {
            return forceExit;
        }

        public boolean isHost() {
            return host;
        }

        public boolean isManager() {
            return manager;
        }

        public boolean isMike() {
            return mike;
        }

        public void setBlaId(int blaId) {
            this.blaId = blaId;
        }

        public void setCookie(int cookie) {
            this.cookie = cookie;
        }

        public void setExit(boolean exit) {
            this.exit = exit;
        }

        public void setForceExit(boolean forceExit) {
            this.forceExit = forceExit;
        }

        public void setHost(boolean host) {
            this.host = host;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setManager(boolean manager) {
            this.manager = manager;
        }

        public void setMike(boolean mike) {
            this.mike = mike;
        }

        public void setUser(UserShotDto user) {
            this.user = user;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Embeds the user's own toString, so the output depth depends on that class, and a null
         * user prints as null.
         */
        public String toString() {
            return "BlasJoinUserDto.Results(user=" + getUser() + ", mike=" + isMike() + ", cookie=" + getCookie() + ", forceExit=" + isForceExit() + ", exit=" + isExit() + ", host=" + isHost() + ", manager=" + isManager() + ", key=" + getKey() + ", userId=" + getUserId() + ", blaId=" + getBlaId() + ", id=" + getId() + ")";
        }

        /**
         * Called on the other object inside equals, so a subclass that overrides this to be
         * stricter makes equality fail in both directions and keeps equals symmetric.
         */
        public boolean canEqual(Object o) {
            return o instanceof Results;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Results)) {
                return false;
            }
            Results other = (Results) o;
            if (!other.canEqual(this)) {
                return false;
            }
            UserShotDto user = getUser();
            UserShotDto otherUser = other.getUser();
            // Null-safe check: two null users match, a single null fails, and otherwise the user's
            // equals decides.
            if (user == null ? otherUser != null : !user.equals(otherUser)) {
                return false;
            }
            if (isMike() != other.isMike()) {
                return false;
            }
            if (getCookie() != other.getCookie()) {
                return false;
            }
            if (isForceExit() != other.isForceExit()) {
                return false;
            }
            if (isExit() != other.isExit()) {
                return false;
            }
            if (isHost() != other.isHost()) {
                return false;
            }
            if (isManager() != other.isManager()) {
                return false;
            }
            String key = getKey();
            String otherKey = other.getKey();
            if (key == null ? otherKey != null : !key.equals(otherKey)) {
                return false;
            }
            // The three ints are compared last, and && stops at the first mismatch.
            return (getUserId() == other.getUserId()) && (getBlaId() == other.getBlaId()) && (getId() == other.getId());
        }

        /**
         * Folds each field into a running value in the same order equals compares them: multiply
         * by 59, then add 43 for null, 79 for true, 97 for false, or else the field's value or
         * hash. Int overflow wraps silently, which does no harm to a hash. Because these are
         * exactly the fields equals uses, equal entries always hash alike.
         */
        public int hashCode() {
            int j = 1;
            UserShotDto user = getUser();
            j = j * 59 + (user == null ? 43 : user.hashCode());
            j = j * 59 + (isMike() ? 79 : 97);
            j = j * 59 + getCookie();
            j = j * 59 + (isForceExit() ? 79 : 97);
            j = j * 59 + (isExit() ? 79 : 97);
            j = j * 59 + (isHost() ? 79 : 97);
            j = j * 59 + (isManager() ? 79 : 97);
            String key = getKey();
            j = j * 59 + (key == null ? 43 : key.hashCode());
            j = j * 59 + getUserId();
            j = j * 59 + getBlaId();
            j = j * 59 + getId();
            return j;
        }
    }

    /**
     * The paged wrapper under "users": page data plus the entries of the current result list.
     */
    public static class Users {

        @SerializedName("page")
        private Page page;
        @SerializedName("results")
        private List<Results> results;

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        public List<Results> getResults() {
            return results;
        }

        public void setResults(List<Results> results) {
            this.results = results;
        }

        public String toString() {
            return "BlasJoinUserDto.Users(page=" + getPage() + ", results=" + getResults() + ")";
        }

        public boolean canEqual(Object o) {
            return o instanceof Users;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Users)) {
                return false;
            }
            Users other = (Users) o;
            if (!other.canEqual(this)) {
                return false;
            }
            Page page = getPage();
            Page otherPage = other.getPage();
            if (page == null ? otherPage != null : !page.equals(otherPage)) {
                return false;
            }
            List<Results> results = getResults();
            List<Results> otherResults = other.getResults();
            // The negated ternary returns true when both lists are null or List.equals holds, and
            // List.equals compares entries pairwise in order.
            return !(results == null ? otherResults != null : !results.equals(otherResults));
        }

        /**
         * Example: with page and results both null, j = 1*59+43 = 102, then 102*59+43 = 6061.
         */
        public int hashCode() {
            int j = 1;
            Page page = getPage();
            j = j * 59 + (page == null ? 43 : page.hashCode());
            List<Results> results = getResults();
            j = j * 59 + (results == null ? 43 : results.hashCode());
            return j;
        }
    }

    public String toString() {
        return "BlasJoinUserDto(users=" + getUsers() + ", managers=" + getManagers() + ", hosts=" + getHosts() + ")";
    }

    public boolean canEqual(Object o) {
        return o instanceof BlasJoinUserDto;
    }

    /**
     * Compares users, then managers, then hosts. List order matters, so the same entries in
     * another order make two objects unequal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlasJoinUserDto)) {
            return false;
        }
        BlasJoinUserDto other = (BlasJoinUserDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Users users = getUsers();
        Users otherUsers = other.getUsers();
        if (users == null ? otherUsers != null : !users.equals(otherUsers)) {
            return false;
        }
        List<Results> managers = getManagers();
        List<Results> otherManagers = other.getManagers();
        if (managers == null ? otherManagers != null : !managers.equals(otherManagers)) {
            return false;
        }
        List<Results> hosts = getHosts();
        List<Results> otherHosts = other.getHosts();
        return !(hosts == null ? otherHosts != null : !hosts.equals(otherHosts));
    }

    /**
     * List.hashCode combines each entry's hashCode, so this stays consistent with equals, which
     * compares the lists through Results.equals.
     */
    public int hashCode() {
        int j = 1;
        Users users = getUsers();
        j = j * 59 + (users == null ? 43 : users.hashCode());
        List<Results> managers = getManagers();
        j = j * 59 + (managers == null ? 43 : managers.hashCode());
        List<Results> hosts = getHosts();
        j = j * 59 + (hosts == null ? 43 : hosts.hashCode());
        return j;
    }
}
