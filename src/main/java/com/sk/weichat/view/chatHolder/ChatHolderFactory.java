/*
 * Maps a numeric message type to a holder kind, then builds the matching bubble holder and records
 * the kind on it. getHolderType falls back to TEXT for any type it doesn't list. newHolder falls
 * back to a plain text holder for TEXT and for any kind without its own case, so each int ends in
 * some holder.
 */
package com.sk.weichat.view.chatHolder;

/**
 * Picks the bubble for a message type and makes it.
 */
public final class ChatHolderFactory {

    public enum ChatHolderType {
        TEXT, TEXT_REPLY, RED_PACKET, TRANSFER, TEXT_IMG, TEXT_IMG_MANY, SHAKE, REQUEST_CHAT_KEY, TASK, SYSTEM
    }

    /**
     * Only the static methods are used, and no instance is made.
     */
    private ChatHolderFactory() {
    }

    /**
     * The bubble of a message type: 1 text, 94 reply, 28 red packet, 29 transfer, 80/81 articles,
     * 84 shake, 804 chat key request, 100002 task; notices (10, 88, 89, 916 and the like) are
     * system tips; anything else shows as text.
     */
    public static ChatHolderType getHolderType(int messageType) {
        switch (messageType) {
            case 94:
                return ChatHolderType.TEXT_REPLY;
            case 28:
                return ChatHolderType.RED_PACKET;
            case 29:
                return ChatHolderType.TRANSFER;
            case 80:
                return ChatHolderType.TEXT_IMG;
            case 81:
                return ChatHolderType.TEXT_IMG_MANY;
            case 84:
                return ChatHolderType.SHAKE;
            case 804:
                return ChatHolderType.REQUEST_CHAT_KEY;
            case 100002:
                return ChatHolderType.TASK;
            // 83 also maps to a system tip, next to the notice types named above.
            case 10:
            case 83:
            case 88:
            case 89:
            case 916:
                return ChatHolderType.SYSTEM;
            default:
                return ChatHolderType.TEXT;
        }
    }

    public static BaseChatHolder newHolder(ChatHolderType type) {
        BaseChatHolder holder;
        switch (type) {
            case TEXT_REPLY:
                holder = new ChatTextReplayHolder();
                break;
            case RED_PACKET:
                holder = new RedPacketHolder();
                break;
            case TRANSFER:
                holder = new ChatTransferHolder();
                break;
            case TEXT_IMG:
                holder = new TextImgHolder();
                break;
            case TEXT_IMG_MANY:
                holder = new TextImgManyHolder();
                break;
            case SHAKE:
                holder = new ShakeHolder();
                break;
            case REQUEST_CHAT_KEY:
                holder = new RequestChatKeyHolder();
                break;
            case TASK:
                holder = new TaskHolder();
                break;
            case SYSTEM:
                holder = new SystemMessageHolder();
                break;
            // TEXT ends here, as does any kind without its own case.
            default:
                holder = new ChatTextHolder();
                break;
        }
        // The holder keeps the kind it was built as. For example, type 28 gives RED_PACKET, and so
        // a RedPacketHolder whose holderType is RED_PACKET.
        holder.holderType = type;
        return holder;
    }
}
