/*
 * Carries one rule record nested under json as a JsonBean, and the outer class only stores and
 * returns that reference. JsonBean is a flat holder with one getter and setter per field and no
 * checks. A field that is never set stays null if it is a String and 0 if it is an int. Times and
 * the coordinate value are kept as raw strings and are not parsed anywhere here.
 */
package com.sk.weichat.emoa.data.vo;

public class ClockRuleResponse {
    private JsonBean json;

    public JsonBean getJson() {
        return json;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    /**
     * This is a static nested class, so it can be created without an enclosing ClockRuleResponse
     * instance.
     */
    public static class JsonBean {

        private String bcId;
        /**
         * endTime and startTime are kept as text, so comparing them or computing with them needs
         * parsing by the caller.
         */
        private String endTime;
        /**
         * Because this is an int, an absent value reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        private int gpsScope;
        /**
         * Held as a single string, and any split into parts is left to callers.
         */
        private String gpsXy;
        private int openOutwork;
        /**
         * This is a String, unlike the int fields openOutwork and upOrDown, so checks on it
         * compare text rather than numbers.
         */
        private String openTakePictures;
        private String ruleId;
        private int sort;
        private String startTime;
        private String unitAddress;
        private int upOrDown;

        public String getBcId() {
            return bcId;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getGpsScope() {
            return gpsScope;
        }

        public String getGpsXy() {
            return gpsXy;
        }

        public int getOpenOutwork() {
            return openOutwork;
        }

        public String getOpenTakePictures() {
            return openTakePictures;
        }

        public String getRuleId() {
            return ruleId;
        }

        public int getSort() {
            return sort;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUnitAddress() {
            return unitAddress;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public void setBcId(String bcId) {
            this.bcId = bcId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGpsScope(int gpsScope) {
            this.gpsScope = gpsScope;
        }

        public void setGpsXy(String gpsXy) {
            this.gpsXy = gpsXy;
        }

        public void setOpenOutwork(int openOutwork) {
            this.openOutwork = openOutwork;
        }

        public void setOpenTakePictures(String openTakePictures) {
            this.openTakePictures = openTakePictures;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUnitAddress(String unitAddress) {
            this.unitAddress = unitAddress;
        }

        public void setUpOrDown(int upOrDown) {
            this.upOrDown = upOrDown;
        }
    }
}
