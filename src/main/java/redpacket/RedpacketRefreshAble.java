/*
 * Told by the round red packet when it has hidden itself for good, so that its owner reloads.
 */
package redpacket;

public interface RedpacketRefreshAble {

    void refresh();
}
