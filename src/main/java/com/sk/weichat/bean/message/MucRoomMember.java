package com.sk.weichat.bean.message;

import com.sk.weichat.R;
import com.sk.weichat.bean.RoomMember;

/**
 * Role rules of a group member (roles as in RoomMember).
 */
public final class MucRoomMember {

    private MucRoomMember() {
    }

    /**
     * Invisible members and guardians may not act in the open (send or open red packets).
     */
    public static boolean disallowPublicAction(Integer role) {
        return role != null && (role == RoomMember.ROLE_INVISIBLE || role == RoomMember.ROLE_GUARDIAN);
    }

    /**
     * The string resource naming a role.
     */
    public static int getRoleName(Integer role) {
        if (role == null) {
            return R.string.role_member;
        }
        switch (role) {
            case RoomMember.ROLE_OWNER:
                return R.string.role_owner;
            case RoomMember.ROLE_ADMIN:
                return R.string.role_admin;
            case RoomMember.ROLE_INVISIBLE:
                return R.string.role_invisible;
            case RoomMember.ROLE_GUARDIAN:
                return R.string.role_guardian;
            default:
                return R.string.role_member;
        }
    }
}
