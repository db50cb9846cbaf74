/*
 * Holds a red packet total and its list of PacketListInfo entries, exposed through public fields
 * and getter and setter pairs.
 */
package com.zalvazo.plus.model;

import java.util.List;

public class RedPacketListInfo {
   public float total;
   public List<PacketListInfo> list;

   public float getTotal() {
      return total;
   }

   public void setTotal(int total) {
      this.total = total;
   }

   public List<PacketListInfo> getList() {
      return list;
   }

   public void setList(List<PacketListInfo> list) {
      this.list = list;
   }
}
