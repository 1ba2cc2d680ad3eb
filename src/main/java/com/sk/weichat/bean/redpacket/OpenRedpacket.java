/*
 * Models the server's reply about one red packet. packet holds the packet's own details, and list
 * holds one OpenListBean per claim with who claimed, how much and when. The outer class and both
 * nested classes implement Serializable, and each field is a String, number or List, so the whole
 * reply can go into a Bundle or Intent when the lists' own classes are serializable. No method
 * here computes anything: amounts, counts and claimant lists are kept exactly as received.
 */
package com.sk.weichat.bean.redpacket;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer about a red packet: the packet and who has claimed it.
 */
public class OpenRedpacket implements Serializable {

    private PacketEntity packet;
    /**
     * Null until set, so callers check it before iterating.
     */
    private List<OpenListBean> list;

    public PacketEntity getPacket() {
        return packet;
    }

    public void setPacket(PacketEntity packet) {
        this.packet = packet;
    }

    public List<OpenListBean> getList() {
        return list;
    }

    public void setList(List<OpenListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be built and serialized without an OpenRedpacket instance.
     */
    public static class PacketEntity implements Serializable {
        private String id;
        private String yopRedPacketId;
        private String userId;
        private String userName;
        private String greetings;
        /**
         * Held as a double, as is OpenListBean.money.
         */
        private double money;
        private int count;
        /**
         * Holds only ids, while the outer list holds each claim's details. Nothing here ties the
         * two together, so their sizes are not guaranteed to match.
         */
        private List<String> userIds;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYopRedPacketId() {
            return yopRedPacketId;
        }

        public void setYopRedPacketId(String yopRedPacketId) {
            this.yopRedPacketId = yopRedPacketId;
        }

        /**
         * The sender.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGreetings() {
            return greetings;
        }

        public void setGreetings(String greetings) {
            this.greetings = greetings;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * The users who have claimed a share.
         */
        public List<String> getUserIds() {
            return userIds;
        }

        public void setUserIds(List<String> userIds) {
            this.userIds = userIds;
        }
    }

    /**
     * Also static nested and serializable, so single claim entries can be passed on their own.
     */
    public static class OpenListBean implements Serializable {
        private String userId;
        private String userName;
        private double money;
        /**
         * Stored as given; this class sets no unit for it.
         */
        private long time;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
