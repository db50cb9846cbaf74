/*
 * Wraps a list of customer entries in a single object.
 */
package com.zalvazo.plus.model;

import java.util.List;

public class MyCustomerInfo {


    public List<CustomerInfoVOListInfo> customerInfoVOList;


}
