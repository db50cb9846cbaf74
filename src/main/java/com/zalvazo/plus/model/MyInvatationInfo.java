/*
 * Holds a list of MyInvitationInfo records along with the currentPage and pageNum integers.
 */
package com.zalvazo.plus.model;

import java.util.List;

public class MyInvatationInfo {

    public int currentPage;
    public int pageNum;
    public List<MyInvitationInfo> result;
}
