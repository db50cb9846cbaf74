/*
 * Paging block of a response; the refresh base classes read only pages from it.
 */
package com.zalvazo.plus.base;

import java.util.List;

public class PageInfoBase<T>{
    public int total;//总记录数
    public int size;//每页显示条数
    public int current;//当前页
    public List<T> records;//记录
    public int pages;
    public boolean searchCount;
}
