/*
 * Holds one row of the `contacts_group` table as a Serializable model. The fields are public, and
 * ContactsGroup_Adapter reads and writes them directly, so the getters and setters here are not on
 * the storage path. Extending DBFlow's BaseModel lets an instance be saved, updated, deleted or
 * checked for existence through its model adapter. Since the object is Serializable, every field
 * type must stay serializable for Java serialization to keep working.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ContactsGroup
  extends BaseModel
  implements Serializable
{
  /**
   * The time fields are plain strings stored as TEXT; no date format is checked or set here.
   */
  public String createTime;
  public String description;
  public String groupPhotoUrl;
  public String groupRank;
  /**
   * The int fields have no null state: they start at 0 and are read back as 0 when the column is
   * NULL or absent, so a stored 0 and a missing value look alike.
   */
  public int groupType;
  /**
   * The primary key of `contacts_group`: exists and the update and delete conditions match rows on
   * this value alone.
   */
  public String id;
  public int linkmanGroupsNum;
  public String name;
  public String ownerUserId;
  /**
   * Kept as a String and stored as TEXT, so no numeric handling happens on the way in or out.
   */
  public String points;
  public int status;
  public String updateTime;
  public String uploadTime;
  
  public String getCreateTime()
  {
    return createTime;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public String getGroupPhotoUrl()
  {
    return groupPhotoUrl;
  }
  
  public String getGroupRank()
  {
    return groupRank;
  }
  
  public int getGroupType()
  {
    return groupType;
  }
  
  public String getId()
  {
    return id;
  }
  
  public int getLinkmanGroupsNum()
  {
    return linkmanGroupsNum;
  }
  
  public String getName()
  {
    return name;
  }
  
  public String getOwnerUserId()
  {
    return ownerUserId;
  }
  
  public String getPoints()
  {
    return points;
  }
  
  public int getStatus()
  {
    return status;
  }
  
  public String getUpdateTime()
  {
    return updateTime;
  }
  
  public String getUploadTime()
  {
    return uploadTime;
  }
  
  public void setCreateTime(String createTime)
  {
    this.createTime = createTime;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public void setGroupPhotoUrl(String groupPhotoUrl)
  {
    this.groupPhotoUrl = groupPhotoUrl;
  }
  
  public void setGroupRank(String groupRank)
  {
    this.groupRank = groupRank;
  }
  
  public void setGroupType(int groupType)
  {
    this.groupType = groupType;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setLinkmanGroupsNum(int linkmanGroupsNum)
  {
    this.linkmanGroupsNum = linkmanGroupsNum;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setOwnerUserId(String ownerUserId)
  {
    this.ownerUserId = ownerUserId;
  }
  
  public void setPoints(String points)
  {
    this.points = points;
  }
  
  public void setStatus(int status)
  {
    this.status = status;
  }
  
  public void setUpdateTime(String updateTime)
  {
    this.updateTime = updateTime;
  }
  
  public void setUploadTime(String uploadTime)
  {
    this.uploadTime = uploadTime;
  }
}
