/*
 * Integer codes for catch kinds, held as interface constants; the values are not contiguous.
 */
package com.talrera.module.wawajiLive;

public interface CatchType {

    int Normal = 1;
    int CoinPacket = 2;
    int GiftBox = 3;
    int ChooseStyle = 4;
    int Virtual = 5;
    int Chip = 10;
    int Fanshang = 9;

    int Other = 99;
}
