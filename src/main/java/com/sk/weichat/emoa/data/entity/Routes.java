/*
 * A tree of serializable beans describing routes. A Routes object holds a list of RoutesBean. Each
 * RoutesBean carries string attributes, a list of TaskNodesBean and a list of WorkgroupsBean. Task
 * nodes and workgroups both hold children of the same UsersBean type, and a UsersBean can nest
 * further UsersBean children of its own. Apart from accessors, the only behaviour is the shallow
 * clone on UsersBean and its in-memory selection flag.
 */
package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, so Java serialization can write the whole tree.
 * Each list placed in it must be a serializable List implementation, such as ArrayList.
 */
public class Routes implements Serializable{


    /**
     * Top-level list of routes; it stays null until setRoutes is called.
     */
    private List<RoutesBean> routes;

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RoutesBean> routes) {
        this.routes = routes;
    }

    /**
     * One route. All its scalar attributes are kept as raw Strings, so any numeric or flag meaning
     * must be parsed by the caller.
     */
    public static class RoutesBean implements Serializable {
        private String evtCplPercent;
        private String evtMsg;
        private String mustNextTN;
        private String name;
        private String type;
        private List<TaskNodesBean> taskNodes;//任务节点
        /**
         * Groups attached to this route; their members reuse TaskNodesBean.UsersBean.
         */
        private List<WorkgroupsBean> workgroups;

        public String getEvtCplPercent() {
            return evtCplPercent;
        }

        public String getEvtMsg() {
            return evtMsg;
        }

        public String getMustNextTN() {
            return mustNextTN;
        }

        public String getName() {
            return name;
        }

        public List<TaskNodesBean> getTaskNodes() {
            return taskNodes;
        }

        public String getType() {
            return type;
        }

        public List<WorkgroupsBean> getWorkgroups() {
            return workgroups;
        }

        public void setEvtCplPercent(String evtCplPercent) {
            this.evtCplPercent = evtCplPercent;
        }

        public void setEvtMsg(String evtMsg) {
            this.evtMsg = evtMsg;
        }

        public void setMustNextTN(String mustNextTN) {
            this.mustNextTN = mustNextTN;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTaskNodes(List<TaskNodesBean> taskNodes) {
            this.taskNodes = taskNodes;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWorkgroups(List<WorkgroupsBean> workgroups) {
            this.workgroups = workgroups;
        }

        /**
         * One task node of a route. Its time-limit settings and modes are all Strings, and the
         * people assigned to it are in users.
         */
        public static class TaskNodesBean implements Serializable{
            private String canSelectWorkgroup;
            private String name;
            private String oneByOne;
            private String id;

            public void setId(String id) {
                this.id = id;
            }

            private String timeLimit;
            private String tmLmtBeforeNotice;
            private String tmLmtCanEdit;
            private String tmLmtType;
            private String tmLmtUsed;
            private String todoMode;
            private String type;

            public String getId() {
                return id;
            }

            /**
             * Users assigned to this node. Each entry may carry its own childs list, so this is a
             * tree rather than a flat list.
             */
            private List<UsersBean> users;

            public String getCanSelectWorkgroup() {
                return canSelectWorkgroup;
            }

            public String getName() {
                return name;
            }

            public String getOneByOne() {
                return oneByOne;
            }

            public String getTimeLimit() {
                return timeLimit;
            }

            public String getTmLmtBeforeNotice() {
                return tmLmtBeforeNotice;
            }

            public String getTmLmtCanEdit() {
                return tmLmtCanEdit;
            }

            public String getTmLmtType() {
                return tmLmtType;
            }

            public String getTmLmtUsed() {
                return tmLmtUsed;
            }

            public String getTodoMode() {
                return todoMode;
            }

            public String getType() {
                return type;
            }

            public List<UsersBean> getUsers() {
                return users;
            }

            public void setCanSelectWorkgroup(String canSelectWorkgroup) {
                this.canSelectWorkgroup = canSelectWorkgroup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOneByOne(String oneByOne) {
                this.oneByOne = oneByOne;
            }

            public void setTimeLimit(String timeLimit) {
                this.timeLimit = timeLimit;
            }

            public void setTmLmtBeforeNotice(String tmLmtBeforeNotice) {
                this.tmLmtBeforeNotice = tmLmtBeforeNotice;
            }

            public void setTmLmtCanEdit(String tmLmtCanEdit) {
                this.tmLmtCanEdit = tmLmtCanEdit;
            }

            public void setTmLmtType(String tmLmtType) {
                this.tmLmtType = tmLmtType;
            }

            public void setTmLmtUsed(String tmLmtUsed) {
                this.tmLmtUsed = tmLmtUsed;
            }

            public void setTodoMode(String todoMode) {
                this.todoMode = todoMode;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUsers(List<UsersBean> users) {
                this.users = users;
            }

            /**
             * A user or group entry that can nest children of the same type. It carries a
             * selection flag that callers toggle while the entry is in memory.
             */
            public static class UsersBean implements Serializable,Cloneable{

                /**
                 * Returns a shallow field-by-field copy made by Object.clone. The copy gets its
                 * own isSelect value but shares the same childs list object, so adding or removing
                 * children on the copy also changes the original.
                 */
                @Override
                public Object clone() {
                    UsersBean o = null;
                    try {
                        o = (UsersBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        // Cannot be reached while the class implements Cloneable. If it were
                        // reached, clone would print the stack trace and return null.
                        e.printStackTrace();
                    }
                    return o;
                }

                /**
                 * Starts false for every new instance and is changed only through setSelect. A
                 * clone copies the current value.
                 */
                private boolean isSelect = false;

                private String level;
                private String name;
                private String type;
                private String value;
                /**
                 * Child entries of the same type. The list stays null for an entry without
                 * children until setChilds is called.
                 */
                private List<UsersBean> childs;

                public List<UsersBean> getChilds() {
                    return childs;
                }

                public String getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }

                /**
                 * Getter for the selection flag; together with setSelect it forms a bean property
                 * named select.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setChilds(List<UsersBean> childs) {
                    this.childs = childs;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * A group attached to a route. It has the same level, name, type and value attributes as
         * UsersBean, plus an owner, but it has no selection flag and no clone.
         */
        public static class WorkgroupsBean implements Serializable {
            private String level;
            private String name;
            private String owner;
            private String type;
            private String value;
            /**
             * Uses the task node's UsersBean type, so workgroup members can be selected and cloned
             * the same way as task node users.
             */
            private List<TaskNodesBean.UsersBean> childs;

            public List<TaskNodesBean.UsersBean> getChilds() {
                return childs;
            }

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public String getOwner() {
                return owner;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public void setChilds(List<TaskNodesBean.UsersBean> childs) {
                this.childs = childs;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
