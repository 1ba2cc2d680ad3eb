/*
 * Parses an XML response string with DOM and pulls out elements, attribute values and vehicle
 * entries. The first successful parse is cached in the document field, and every method that takes
 * a response reuses that tree afterwards, so one instance serves one response and a later,
 * different string is ignored. Each parse first turns off external entity and external DTD loading
 * where the parser allows it. The name lookups match elements by their name attribute. The vehicle
 * methods walk first object, then the childDoc property, then its list, then that list's object
 * entries, and read their flVhlLis and flVhlType child elements.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DomParser {
    private Context context;

    /**
     * DOM 文档.
     */
    private Document document = null;

    public DomParser(Context context) {
        this.context = context;
    }

    /**
     * 关闭外部实体解析；平台不支持这些特性时保持默认设置.
     */
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        // Each feature is set to false on its own, so one unsupported feature does not stop the
        // others from being applied.
        String[] features = {
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        };
        for (String feature : features) {
            try {
                factory.setFeature(feature, false);
            } catch (ParserConfigurationException ignored) {
                // 不支持该特性的解析器不会加载外部实体
            }
        }
    }

    /**
     * 获得xml文档对象.
     *
     * @return Document.
     */
    public Document parseDocument(String response) {
        // Parses only when nothing is cached; after a successful parse the response argument is
        // ignored. A parse error is printed and leaves document null, so this returns null and the
        // next call tries again.
        if (document == null) {
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            disableExternalEntities(docBuilderFactory);
            DocumentBuilder builder = null;

            try {
                builder = docBuilderFactory.newDocumentBuilder();
                StringReader sr = new StringReader(response);
                // On the first call response must be non-null, because a null string makes
                // StringReader throw NullPointerException, which none of these catch blocks
                // handle.
                document = builder.parse(new InputSource(sr));

            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return document;
    }

    /**
     * 查找第一个带 name 属性的指定标签，name 属性值与给定值相同时返回该属性节点
     *
     * @param parentTag 要查找的的标签名
     * @param value     name 属性值
     * @return name 属性节点，不匹配时为 null
     */
    public Node getNodeByName(String response, String parentTag, String value) {
        Node n = null;
        // A null response returns null before any lookup, even when a document is already cached.
        if (response == null) {
            return null;
        }
        try {
            if (document == null) {
                DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                disableExternalEntities(docBuilderFactory);
                DocumentBuilder builder = docBuilderFactory.newDocumentBuilder();
                StringReader sr = new StringReader(response);

                document = builder.parse(new InputSource(sr));
            }

            if (document != null) {
                // 获得xml文档根元素
                Element root = document.getDocumentElement();

                // getElementsByTagName searches all descendants in document order, not just direct
                // children, and does not include the root itself.
                NodeList parentNodes = root.getElementsByTagName(parentTag);

                for (int i = 0; i < parentNodes.getLength(); i++) {
                    // Type 1 is Node.ELEMENT_NODE, which makes the Element cast below valid.
                    if (parentNodes.item(i).getNodeType() == 1) {
                        // 获得对象节点
                        Element elParent = (Element) parentNodes.item(i);
                        // 判断是否有属性
                        boolean hasAtts = elParent.hasAttributes();
                        if (hasAtts) {
                            // 获得所有属性
                            NamedNodeMap attsParent = elParent.getAttributes();
                            // value must be non-null, since value.equals is called on it. The
                            // result is the name attribute node, not the element, so callers read
                            // the string with getNodeValue.
                            Node node = attsParent.getNamedItem("name");
                            if (node != null) {
                                // 属性的name值等于查找的关键字
                                if (value.equals(node.getNodeValue())) {
                                    n = node;
                                }
                                // The loop stops at the first element that has a name attribute,
                                // whether it matched or not. With <f name="a"/><f name="b"/>,
                                // value "a" returns the first element's attribute and value "b"
                                // returns null.
                                break;
                            }
                        }
                    }
                }

            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * 根据标签名以及name属性的值确定元素节点
     *
     * @param parentTag 要查找的的标签名
     * @param value     name 属性值
     * @return 匹配的元素节点，未找到时为 null
     */
    public Node getElementByName(String response, String parentTag, String value) {
        // Unlike getNodeByName, this keeps scanning past named elements that don't match. With <f
        // name="a"/><f name="b"/>, value "b" returns the second f element.
        Node n = null;
        if (response == null) {
            return null;
        }
        try {
            if (document == null) {
                DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                disableExternalEntities(docBuilderFactory);
                DocumentBuilder builder = docBuilderFactory.newDocumentBuilder();
                StringReader sr = new StringReader(response);

                document = builder.parse(new InputSource(sr));
            }

            if (document != null) {
                // 获得xml文档根元素
                Element root = document.getDocumentElement();

                NodeList parentNodes = root.getElementsByTagName(parentTag);

                for (int i = 0; i < parentNodes.getLength(); i++) {
                    if (parentNodes.item(i).getNodeType() == 1) {
                        // 获得对象节点
                        Element elParent = (Element) parentNodes.item(i);
                        // 判断是否有属性
                        boolean hasAtts = elParent.hasAttributes();
                        if (hasAtts) {
                            // 获得所有属性
                            NamedNodeMap attsParent = elParent.getAttributes();
                            Node node = attsParent.getNamedItem("name");
                            if (node != null) {
                                // 属性的name值等于查找的关键字
                                if (value.equals(node.getNodeValue())) {
                                    return elParent;
                                }
                            }
                        }
                    }
                }

            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * 获取匹配标签的子节点列表
     *
     * @param parentTag 要查找的标签名
     * @param value     标签属性name的值
     * @return 匹配标签的子节点列表
     */
    public List<NodeList> getChildNodesByName(String response, String parentTag, String value) {

        // The result is never null: an empty list comes back when nothing matches or the parse
        // fails.
        List<NodeList> list = new ArrayList<NodeList>();
        if (response != null) {
            try {

                if (document == null) {
                    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                    disableExternalEntities(docBuilderFactory);
                    DocumentBuilder builder = docBuilderFactory.newDocumentBuilder();
                    StringReader sr = new StringReader(response);
                    document = builder.parse(new InputSource(sr));
                }

            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // This lookup runs even when response is null, as long as an earlier call cached a
        // document.
        if (document != null) {
            // 获得xml文档根元素
            Element root = document.getDocumentElement();

            NodeList parentNodes = root.getElementsByTagName(parentTag);
            for (int i = 0; i < parentNodes.getLength(); i++) {
                if (parentNodes.item(i).getNodeType() == 1) {
                    // 获得对象节点
                    Element elParent = (Element) parentNodes.item(i);
                    // 判断是否有属性
                    boolean hasAtts = elParent.hasAttributes();
                    // Elements with no attributes at all are added without a name check, while
                    // elements that have other attributes but no name are skipped. For <f/>, <f
                    // id="1"/>, <f name="x"/> and value "x", the child lists of the first and
                    // third are added.
                    if (hasAtts) {
                        // 获得所有属性
                        NamedNodeMap attsParent = elParent.getAttributes();
                        Node node = attsParent.getNamedItem("name");
                        if (node != null) {
                            // 属性name的值与关键字相同
                            if (value.equals(node.getNodeValue())) {
                                // getChildNodes includes text nodes such as whitespace between
                                // tags, not only child elements.
                                list.add(elParent.getChildNodes());
                            }
                        }
                    } else {
                        list.add(elParent.getChildNodes());
                    }
                }

            }
        }

        return list;

    }

    /**
     * 获取车辆牌号及型号的描述列表
     */
    public String[] getChildDocLabels(String response) {
        // Returns null when parsing fails or no property named childDoc exists. The array length
        // equals the number of object entries, and an entry stays null when that object has no
        // flVhlLis child.
        Document doc = parseDocument(response);
        if (doc == null) {
            return null;
        }
        Element rootElementVO = doc.getDocumentElement();
        // 定位到第一个object节点
        NodeList objectVO = rootElementVO.getElementsByTagName("object");
        // The first object anywhere in the document is the starting point, so the document must
        // contain an object element.
        rootElementVO = (Element) objectVO.item(0);
        // 一次遍历定位到list,
        NodeList properties = rootElementVO
                .getElementsByTagName("property");

        String[] cars = null;

        // properties comes from a deep search, so it also holds property elements nested inside
        // inner objects.
        for (int i = 0; i < properties.getLength(); i++) {
            Element property = (Element) properties.item(i);
            // getAttribute returns an empty string when the attribute is missing, so a property
            // without a name simply doesn't match.
            if (property.getAttribute("name").toString().equals("childDoc")) {
                NodeList list = property.getElementsByTagName("list");
                Element list_0 = (Element) list.item(0);
                // 查找list的子标签object的系列
                NodeList objects = list_0.getElementsByTagName("object");
                // objects includes object elements at any depth under the list, in document order.
                // When several childDoc properties exist, each one reassigns cars, so the last
                // one's entries are returned.
                cars = new String[objects.getLength()];
                for (int j = 0; j < objects.getLength(); j++) {
                    Element obj = (Element) objects.item(j);
                    NodeList cs = obj.getChildNodes();

                    // Whitespace text nodes between tags are skipped when locating child elements.
                    Node plate = findChildElement(cs, "flVhlLis");
                    if (plate != null) {
                        // The plate text is the value of the element's first child, so flVhlLis
                        // must contain text. Any object with flVhlLis is expected to have a
                        // flVhlType with text as well.
                        String plateNo = plate.getFirstChild()
                                .getNodeValue().toString();
                        // The type is read from the flVhlType child element.
                        String type = findChildElement(cs, "flVhlType").getFirstChild()
                                .getNodeValue().toString();
                        // For plate "A1" and type "T2" this gives "牌号：A1,  型号：T2", with two spaces
                        // after the comma.
                        cars[j] = "牌号：" + plateNo + ", " + " 型号：" + type;
                    }
                }
            }
        }
        return cars;
    }

    /**
     * 获取车辆牌号列表
     */
    public String[] getChildDocValues(String response) {
        // Follows the same path as getChildDocLabels but keeps only the plate text, so index j in
        // both arrays refers to the same object entry.
        Document doc = parseDocument(response);
        if (doc == null) {
            return null;
        }
        Element rootElementVO = doc.getDocumentElement();
        // 定位到第一个object节点
        NodeList objectVO = rootElementVO.getElementsByTagName("object");
        rootElementVO = (Element) objectVO.item(0);
        // 一次遍历定位到list,
        NodeList properties = rootElementVO
                .getElementsByTagName("property");

        String[] cars = null;

        for (int i = 0; i < properties.getLength(); i++) {
            Element property = (Element) properties.item(i);
            if (property.getAttribute("name").toString().equals("childDoc")) {
                NodeList list = property.getElementsByTagName("list");
                Element list_0 = (Element) list.item(0);
                // 查找list的子标签object的系列
                NodeList objects = list_0.getElementsByTagName("object");
                cars = new String[objects.getLength()];
                for (int j = 0; j < objects.getLength(); j++) {
                    Element obj = (Element) objects.item(j);
                    NodeList cs = obj.getChildNodes();

                    Node plate = findChildElement(cs, "flVhlLis");
                    if (plate != null) {
                        String plateNo = plate.getFirstChild()
                                .getNodeValue().toString();
                        cars[j] = plateNo;
                    }
                }
            }
        }
        return cars;
    }

    /**
     * Scans the whole list and overwrites on each match, so the last node whose name attribute
     * equals value is returned, or null if none does. Every node that has attributes must carry a
     * name attribute. compareTo returning 0 means the strings are equal.
     */
    public Node findNodeByName(NodeList elements, String value) {
        Node node = null;
        for (int i = 0; i < elements.getLength(); i++) {
            Node el = elements.item(i);
            boolean hasAtts = el.hasAttributes();
            if (hasAtts) {
                NamedNodeMap attrs = el.getAttributes();
                Node node_temp = attrs.getNamedItem("name");
                if (node_temp.getNodeValue().compareTo(value) == 0) {
                    node = el;
                }
            }
        }
        return node;
    }

    /**
     * 获取指定节点的属性
     *
     * @param node       element 节点
     * @param attr_value 属性名
     * @return 节点指定属性名的值
     */
    public String getAttributeValue(Node node, String attr_value) {
        // node must be non-null. Returns null when the node has no attributes or lacks the named
        // one.
        boolean hasAtts = node.hasAttributes();
        if (hasAtts) {
            // 获得所有属性
            NamedNodeMap attsbody = node.getAttributes();
            Node node_name = attsbody.getNamedItem(attr_value);
            if (node_name != null) {
                return node_name.getNodeValue();
            }
        }
        return null;
    }

    /**
     * 在子节点列表中查找指定名称的第一个元素节点，未找到时返回 null
     */
    private static Node findChildElement(NodeList cs, String name) {
        // Checks only the given list, which holds direct children here, and returns the first
        // matching element in order. Non-element nodes are passed over by the type test.
        for (int k = 0; k < cs.getLength(); k++) {
            Node c = cs.item(k);
            if (c.getNodeType() == Node.ELEMENT_NODE && name.equals(c.getNodeName())) {
                return c;
            }
        }
        return null;
    }

    /**
     * 获取指定位置车辆的型号
     */
    public String getChildDocType(String response, int position) {
        // position is a zero-based index into the childDoc list's object entries, counted the same
        // way as in getChildDocValues, so the same index gives that entry's type. Returns "" when
        // parsing fails or no flVhlType is found.
        Document doc = parseDocument(response);
        if (doc == null) {
            return "";
        }
        Element rootElementVO = doc.getDocumentElement();
        // 定位到第一个object节点
        NodeList objectVO = rootElementVO.getElementsByTagName("object");
        rootElementVO = (Element) objectVO.item(0);
        // 一次遍历定位到list,
        NodeList properties = rootElementVO
                .getElementsByTagName("property");
        String flVhlLis = "";
        for (int i = 0; i < properties.getLength(); i++) {
            Element property = (Element) properties.item(i);
            if (property.getAttribute("name").toString().equals("childDoc")) {
                NodeList list = property.getElementsByTagName("list");
                Element list_0 = (Element) list.item(0);
                // 查找list的子标签object的系列
                NodeList objects = list_0.getElementsByTagName("object");
                String[] cars = new String[objects.getLength()];

                // position must satisfy 0 <= position < objects.getLength(), because item returns
                // null outside that range.
                Element obj = (Element) objects.item(position);
                NodeList cs = obj.getChildNodes();

                Node typeNode = findChildElement(cs, "flVhlType");
                if (typeNode != null) {
                    flVhlLis = typeNode.getFirstChild().getNodeValue()
                            .toString();
                }
            }
        }
        return flVhlLis;
    }

    /**
     * 获取节点的文本值（文本或CDATA），无则返回 null
     */
    public String getNodeText(Node element) {
        // Only the first child is examined. <a>x</a> gives "x" and <a><![CDATA[x]]></a> gives "x",
        // but <a><!--c-->x</a> gives null because its first child is a comment.
        if (element != null && element.hasChildNodes()) {
            Node child = element.getChildNodes().item(0);
            if (child.getNodeType() == Node.TEXT_NODE) {
                return child.getNodeValue();
            } else if (child.getNodeType() == Node.CDATA_SECTION_NODE) {
                return child.getNodeValue();
            }
        }
        return null;
    }

    /**
     * 获取指定位置车辆的牌号
     */
    public String getChildDocName(String response, int position) {
        // Mirrors getChildDocType but reads flVhlLis, so position matches the entries of
        // getChildDocValues.
        Document doc = parseDocument(response);
        if (doc == null) {
            return "";
        }
        Element rootElementVO = doc.getDocumentElement();
        // 定位到第一个object节点
        NodeList objectVO = rootElementVO.getElementsByTagName("object");
        rootElementVO = (Element) objectVO.item(0);
        // 一次遍历定位到list,
        NodeList properties = rootElementVO
                .getElementsByTagName("property");
        String flVhlLis = "";
        for (int i = 0; i < properties.getLength(); i++) {
            Element property = (Element) properties.item(i);
            if (property.getAttribute("name").toString().equals("childDoc")) {
                NodeList list = property.getElementsByTagName("list");
                Element list_0 = (Element) list.item(0);
                // 查找list的子标签object的系列
                NodeList objects = list_0.getElementsByTagName("object");
                String[] cars = new String[objects.getLength()];

                Element obj = (Element) objects.item(position);
                NodeList cs = obj.getChildNodes();

                Node plate = findChildElement(cs, "flVhlLis");
                if (plate != null) {
                    flVhlLis = plate.getFirstChild().getNodeValue()
                            .toString();
                }
            }
        }
        return flVhlLis;
    }
}
