package com.torvolin.android;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {

  static {
    new SparseIntArray(0);
  }

  @Override
  public List<BinderMapper> collectMappers() {
    List<BinderMapper> mappers;
    mappers = new ArrayList<BinderMapper>(1);
    // Only the base adapters mapper is registered; the list is sized for that single entry.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

}
