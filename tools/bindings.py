#!/usr/bin/env python3
"""Data binding without the data-binding compiler: a developer tool (python3, no dependencies).

The binding classes are committed in src/main/java/com/sk/weichat/databinding: an abstract
XBinding (view fields, constructor, inflate/bind naming R.layout.x) and the concrete class that
extends it (its implementation, often under another name). This tool writes and checks what the
data-binding compiler would otherwise produce around them:

  - src/main/res/layout/<x>.xml for every abstract binding, in processed form (what aapt v1 can
    read): a plain root tagged "layout/<x>_0", the views the binding maps (ids from the
    implementation's sViewsWithIds, else an id the app's code names for that field, else the
    field's name in snake_case), views tagged "binding_N" where the implementation maps them by
    tag, and <include> for included bindings. A layout that exists is never rewritten: the check
    only asks that it still holds those views (screens may add their own).
  - XBindingImpl.java for every abstract binding that has no implementation (never rewritten).
  - com.sk.weichat.BR: the variables the abstract bindings declare, sorted, "_all" = 0 first.
  - com.sk.weichat.DataBinderMapperImpl: layout -> implementation, for the bindings that are in the
    build, i.e. whose abstract class and implementation pom.xml's out-of-build list does not match.

A concrete class whose parent is no abstract binding here is reported and left out (no layout,
not mapped) until its abstract class is written; then `write` gives it a layout.

Usage (from the repository root):
  python3 tools/bindings.py check    reports missing or incomplete layouts, missing Impls, a stale
                                     BR or mapper, and new files the out-of-build list matches;
                                     exit status 1 if there is any
  python3 tools/bindings.py write    writes the missing layouts and Impls, regenerates BR and mapper
  python3 tools/bindings.py mapper   regenerates BR and the mapper only
  python3 tools/bindings.py status   lists the bindings out of the build with the classes each names
                                     that nothing in the build provides (app sources, stubs/app,
                                     the jars pom.xml lists, and target/classes, which holds the
                                     AARs' classes after `mvn -B -q compile`), then those classes
                                     with the number of bindings each keeps out

To bring a binding into the build: take both its files (XBinding.java and its implementation) off
pom.xml's out-of-build list, run `python3 tools/bindings.py mapper`, then `mvn -B -q compile`, and
commit the regenerated com/sk/weichat/DataBinderMapperImpl.java with them. After adding an
abstract binding, run `write`.
"""
import collections
import os
import re
import sys
import textwrap
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
PKG_DIR = 'com/sk/weichat/databinding'
BIND_DIR = os.path.join(JAVA, PKG_DIR)
LAYOUT_DIR = os.path.join(ROOT, 'src/main/res/layout')
BR_FILE = os.path.join(JAVA, 'com/sk/weichat/BR.java')
MAPPER_FILE = os.path.join(JAVA, 'com/sk/weichat/DataBinderMapperImpl.java')
POM = os.path.join(ROOT, 'pom.xml')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

# Views that LayoutInflater finds without a package (android.widget/webkit/app, android.view).
FRAMEWORK_PKGS = ('android.widget.', 'android.webkit.', 'android.app.', 'android.view.')
# Types that hold at most one child: other views go into a plain LinearLayout inside them.
ONE_CHILD = ('ScrollView', 'HorizontalScrollView', 'NestedScrollView')
# Types that cannot hold the other views.
LEAVES = ('View', 'TextView', 'ImageView', 'EditText', 'Button', 'CheckBox', 'RecyclerView',
          'ProgressBar', 'ImageButton', 'Space', 'Switch', 'RadioButton')


# ---------------------------------------------------------------- Java parsing

def strip_comments(src):
    out, i, n = [], 0, len(src)
    while i < n:
        c = src[i]
        if c == '"' or c == "'":
            j = i + 1
            while j < n and src[j] != c:
                j += 2 if src[j] == '\\' else 1
            out.append(src[i:j + 1])
            i = j + 1
        elif src.startswith('//', i):
            i = src.find('\n', i)
            i = n if i < 0 else i
        elif src.startswith('/*', i):
            j = src.find('*/', i + 2)
            out.append(' ')
            i = n if j < 0 else j + 2
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def simple(t):
    return t.split('.')[-1]


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def norm(name):
    return name.replace('_', '').lower()


def arglist(text):
    """Splits a parameter or argument list at top-level commas."""
    parts, depth, cur = [], 0, []
    for c in text:
        if c in '(<[{':
            depth += 1
        elif c in ')>]}':
            depth -= 1
        if c == ',' and depth == 0:
            parts.append(''.join(cur).strip())
            cur = []
        else:
            cur.append(c)
    if ''.join(cur).strip():
        parts.append(''.join(cur).strip())
    return parts


def balanced(src, start):
    """Text inside the parentheses that open at src[start]."""
    depth = 0
    for i in range(start, len(src)):
        if src[i] == '(':
            depth += 1
        elif src[i] == ')':
            depth -= 1
            if depth == 0:
                return src[start + 1:i]
    return src[start + 1:]


class JavaClass:
    def __init__(self, path):
        raw = open(path, encoding='utf-8').read()
        self.raw = raw
        self.src = strip_comments(raw)
        m = re.search(r'public\s+(abstract\s+)?class\s+(\w+)\s+extends\s+([\w.]+)', self.src)
        self.name = m.group(2)
        self.abstract = bool(m.group(1))
        self.parent = simple(m.group(3))
        self.imports = {simple(i): i for i in re.findall(r'^\s*import\s+([\w.]+)\s*;', self.src, re.M)}
        if self.abstract:
            self._parse_abstract()
        else:
            self._parse_impl()

    def fqn(self, t):
        t = t.strip()
        head = t.split('.')[0]
        if head in self.imports:
            return self.imports[head] + t[len(head):]
        if '.' in t and t[0].islower():
            return t
        if os.path.exists(os.path.join(BIND_DIR, head + '.java')):
            return 'com.sk.weichat.databinding.' + t
        if head in ('View', 'ViewGroup'):
            return 'android.view.' + t
        return 'java.lang.' + t if head in ('Object', 'String', 'Integer', 'Boolean', 'Long') else t

    def _parse_abstract(self):
        s = self.src
        layouts = re.findall(r'inflateInternal\s*\([^;]*?R\.layout\.(\w+)', s) \
            or re.findall(r'Binding for R\.layout\.(\w+)', self.raw)  # one no code inflates
        self.layout = layouts[0] if layouts else None
        self.params = []
        m = re.search(r'protected\s+%s\s*\(' % self.name, s)
        if m:
            params = arglist(balanced(s, m.end() - 1))[3:]
            assign = dict((p, f) for f, p in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', s))
            for p in params:
                t, pn = p.split()[-2:]
                self.params.append((assign.get(pn, pn), t))
        self.contains = re.findall(r'setContainedBinding\s*\(', s) != []
        # Variables: abstract setX(T x); the field a getter returns, else the @Bindable field.
        bindable = re.findall(r'@Bindable\s+(?:protected|public)\s+([\w.<>]+)\s+(\w+)\s*;', s)
        self.variables = []
        for name, t in re.findall(r'public\s+abstract\s+void\s+set(\w+)\s*\(\s*(?:@\w+\s+)?([\w.<>]+)\s+\w+\s*\)', s):
            var = name[0].lower() + name[1:]
            g = re.search(r'\s%s\s+(?:get|is)%s\s*\(\s*\)\s*\{\s*return\s+(?:this\.)?(\w+)\s*;' % (re.escape(t), name), s)
            fields = [f for _, f in bindable]
            store = g.group(1) if g else next((f for f in ('m' + name, var) if f in fields), None)
            if store is None:
                store = next((f for ft, f in bindable if ft == t), None)
            self.variables.append((var, name, t, store))

    def _parse_impl(self):
        s = self.src
        m = re.search(r'mapBindings\s*\([^;]*?,[^;]*?,\s*(\d+)\s*,', s)
        self.count = int(m.group(1)) if m else None
        self.ids = collections.OrderedDict(
            (i, int(n)) for i, n in re.findall(r'\.put\s*\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', s))
        self.includes = []
        for c, names, slots, _ in re.findall(
                r'setIncludes\s*\(\s*(\d+)\s*,\s*new\s+String\s*\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}'
                r'\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}', s):
            names = re.findall(r'"(\w+)"', names)
            slots = [int(x) for x in re.findall(r'\d+', slots)]
            for nm, sl in zip(names, slots):
                self.includes.append((int(c), nm, sl))
        self.casts = {}
        for t, n in re.findall(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', s):
            self.casts.setdefault(int(n), t)
        self.super_slots = []
        m = re.search(r'\bsuper\s*\(', s)
        if m:
            for a in arglist(balanced(s, m.end() - 1))[3:]:
                x = re.search(r'\[\s*(\d+)\s*\]', a)
                self.super_slots.append(int(x.group(1)) if x else None)


def load_classes():
    classes = {}
    for f in sorted(os.listdir(BIND_DIR)):
        if f.endswith('.java'):
            c = JavaClass(os.path.join(BIND_DIR, f))
            classes[c.name] = c
    return classes


# ---------------------------------------------------------------- the model

class View:
    def __init__(self, slot, vtype, vid=None, tagged=False, include=None, field=None):
        self.slot, self.type, self.id, self.tagged = slot, vtype, vid, tagged
        self.include, self.field, self.children = include, field, []


class AppIds:
    """R.id names the app's own code (outside the bindings) names, by the binding class it uses."""

    def __init__(self):
        self.files = []
        for d, _, fs in os.walk(JAVA):
            if os.path.relpath(d, JAVA).startswith(PKG_DIR):
                continue
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    src = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                    self.files.append((src, set(re.findall(r'\bR\.id\.(\w+)', src))))

    def ids_near(self, cls_names):
        pat = re.compile(r'\b(%s)\b' % '|'.join(map(re.escape, cls_names)))
        out = set()
        for src, ids in self.files:
            if pat.search(src):
                out |= ids
        return out


class Binding:
    def __init__(self, abstract, impl, classes, app_ids):
        self.abstract, self.impl = abstract, impl
        self.layout = abstract.layout
        self.name = abstract.name
        self.impl_name = impl.name if impl else abstract.name + 'Impl'
        self.problems = []
        a = abstract
        near = None

        def infer_id(field):
            nonlocal near
            if near is None:
                near = {norm(i): i for i in sorted(app_ids.ids_near([a.name, self.impl_name]))}
            return near.get(norm(field), snake(field))

        views = {}
        if impl:
            self.count = impl.count
            fields = dict(zip(impl.super_slots, a.params))
            includes = {sl: (c, nm) for c, nm, sl in impl.includes}
            ids = {sl: i for i, sl in impl.ids.items()}
            used = set(impl.casts) | set(ids) | set(includes)
            for slot in sorted(used):
                field, ftype = fields.get(slot, (None, None))
                vtype = ftype or impl.casts.get(slot) or 'View'
                if slot == 0:
                    views[0] = View(0, vtype, field and infer_id(field), field=field)
                elif slot in includes:
                    views[slot] = View(slot, vtype, infer_id(field) if field else None,
                                       include=includes[slot][1], field=field)
                elif slot in ids:
                    views[slot] = View(slot, vtype, ids[slot], field=field)
                else:
                    views[slot] = View(slot, vtype, field and infer_id(field), tagged=True, field=field)
            self.containers = {sl: c for sl, (c, _) in includes.items()}
            missing = [f for f, _ in a.params if f not in [x.field for x in views.values()]]
            if missing:
                self.problems.append('%s maps no view to %s' % (impl.name, ', '.join(missing)))
        else:
            views[0] = View(0, 'LinearLayout')
            self.containers = {}
            for slot, (field, ftype) in enumerate(a.params, 1):
                inc = classes.get(simple(ftype))
                if inc is not None and inc.abstract:
                    views[slot] = View(slot, ftype, infer_id(field), include=inc.layout, field=field)
                    self.containers[slot] = 0
                else:
                    views[slot] = View(slot, ftype, infer_id(field), field=field)
            self.count = len(views)
        self.views = views
        self.root = views[0]

    def tree(self):
        """The root with its children: includes in their container, TabItems in the TabLayout,
        a plain LinearLayout inside a root that holds one child only."""
        root = self.root
        for v in self.views.values():
            v.children = []
        tabs = [v for v in self.views.values() if simple(v.type) == 'TabLayout']
        holder = root
        rest = [v for s, v in sorted(self.views.items()) if s != 0]
        if simple(root.type) in ONE_CHILD and rest:
            holder = View(None, 'LinearLayout')
            root.children.append(holder)
        elif simple(root.type) in LEAVES and rest:
            self.problems.append('root %s cannot hold the other views' % root.type)
        for v in rest:
            if v.include and self.containers.get(v.slot, 0) != 0:
                parent = self.views.get(self.containers[v.slot])
            elif simple(v.type) == 'TabItem' and len(tabs) == 1:
                parent = tabs[0]
            else:
                parent = root if v.include else holder
            if parent is None or (v.include and parent is root and holder is not root):
                self.problems.append('no view can hold the include %s' % v.include)
                parent = parent or holder
            parent.children.append(v)
        return root


# ---------------------------------------------------------------- layouts

def xml_tag(b, vtype):
    """The element name of a view type: a framework view by its simple name, others in full."""
    fqn = vtype
    for c in (b.abstract, b.impl):
        if c is not None and '.' not in fqn:
            fqn = c.fqn(vtype)
    pkg = next((p for p in FRAMEWORK_PKGS if fqn.startswith(p)), None)
    if pkg and '.' not in fqn[len(pkg):]:
        return fqn[len(pkg):]
    return fqn


def layout_xml(b):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Processed data-binding layout (tools/bindings.py): the views %s maps. -->' % b.name]

    def emit(v, depth, is_root=False):
        pad = '    ' * depth
        attrs = []
        if v.include:
            lines.append('%s<include' % pad)
            if v.id:
                attrs.append('android:id="@+id/%s"' % v.id)
            attrs.append('layout="@layout/%s"' % v.include)
        else:
            lines.append('%s<%s' % (pad, xml_tag(b, v.type)))
            if is_root:
                attrs.append('xmlns:android="%s"' % ANDROID_NS)
            if v.id:
                attrs.append('android:id="@+id/%s"' % v.id)
            attrs.append('android:layout_width="match_parent"')
            tall = is_root and not b.layout.startswith('item_')
            attrs.append('android:layout_height="%s"' % ('match_parent' if tall else 'wrap_content'))
            if simple(v.type) in ('LinearLayout', 'LinearLayoutCompat') and (v.children or is_root):
                attrs.append('android:orientation="vertical"')
            if is_root:
                attrs.append('android:tag="layout/%s_0"' % b.layout)
            elif v.tagged:
                attrs.append('android:tag="binding_%d"' % v.slot)
        for i, a in enumerate(attrs):
            end = ''
            if i == len(attrs) - 1:
                end = '>' if v.children else ' />'
            lines.append('%s    %s%s' % (pad, a, end))
        if v.children:
            for c in v.children:
                emit(c, depth + 1)
            lines.append('%s</%s>' % (pad, xml_tag(b, v.type)))

    emit(b.tree(), 0, True)
    return '\n'.join(lines) + '\n'


def layout_problems(b, path):
    """What an existing layout lacks of the views the binding maps."""
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        return ['%s: %s' % (os.path.basename(path), e)]
    a = '{%s}' % ANDROID_NS
    out = []
    if root.get(a + 'tag') != 'layout/%s_0' % b.layout:
        out.append('root tag is not layout/%s_0' % b.layout)
    ids, tags, incs = set(), set(), set()
    for e in root.iter():
        if e.get(a + 'id'):
            ids.add(e.get(a + 'id').split('/')[-1])
        if e.get(a + 'tag'):
            tags.add(e.get(a + 'tag'))
        if e.tag == 'include':
            incs.add((e.get('layout') or '').split('/')[-1])
    for v in b.views.values():
        if v.slot == 0:
            continue
        if v.include and v.include not in incs:
            out.append('no <include> of %s' % v.include)
        elif v.tagged and 'binding_%d' % v.slot not in tags:
            out.append('no view tagged binding_%d' % v.slot)
        elif not v.include and not v.tagged and v.id not in ids:
            out.append('no view with id %s' % v.id)
    return out


# ---------------------------------------------------------------- Impl classes

def impl_java(b):
    """An implementation in the shape the data-binding compiler writes, for a binding with no
    expressions known: views mapped by id, includes observed, variables stored."""
    a = b.abstract
    imports = {'android.util.SparseIntArray', 'android.view.View', 'androidx.annotation.NonNull',
               'androidx.annotation.Nullable', 'androidx.databinding.DataBindingComponent',
               'androidx.databinding.ViewDataBinding', 'com.sk.weichat.R'}
    views = sorted(b.views.values(), key=lambda v: v.slot)
    incs = [v for v in views if v.include]
    by_field = {v.field: v for v in views if v.field}

    def use(t):
        head = t.split('.')[0]
        f = a.fqn(t)
        if head in a.imports:
            imports.add(a.imports[head])
        elif f != t and not f.startswith(('java.lang.', 'com.sk.weichat.databinding.')):
            imports.add(f[:len(f) - len(t) + len(head)])
        return t

    root_t = use(simple(b.root.type)) if b.root.type == 'LinearLayout' else use(b.root.type)
    if b.root.type == 'LinearLayout':
        imports.add('android.widget.LinearLayout')
    if incs or a.variables:
        imports.add('com.sk.weichat.BR')
    if incs:
        imports.add('androidx.lifecycle.LifecycleOwner')
    for _, t in a.params:
        use(t)
    for v in a.variables:
        use(v[2])
    all_flag = 1 << len(incs)
    out = []
    w = out.append
    w('package com.sk.weichat.databinding;\n')
    groups = [sorted(i for i in imports if i.startswith(p)) for p in ('android.', 'androidx.')]
    groups.append(sorted(i for i in imports if not i.startswith(('android.', 'androidx.'))))
    for g in groups:
        if g:
            w('\n'.join('import %s;' % i for i in g) + '\n')
    doc = 'Implementation of %s (layout %s), written by tools/bindings.py in the shape the ' \
          'data-binding compiler gives: the views are mapped by id%s.' % (
              a.name, b.layout, '; the variables are stored and bound to no view' if a.variables else '')
    w('/**\n%s\n */' % '\n'.join(' * ' + l for l in textwrap.wrap(doc, 96)))
    w('public class %s extends %s {\n' % (b.impl_name, a.name))
    w('    @Nullable\n    private static final ViewDataBinding.IncludedLayouts sIncludes;')
    w('    @Nullable\n    private static final SparseIntArray sViewsWithIds;')
    w('    static {')
    if incs:
        w('        sIncludes = new ViewDataBinding.IncludedLayouts(%d);' % b.count)
        w('        sIncludes.setIncludes(0,\n            new String[] {%s},\n            new int[] {%s},\n'
          '            new int[] {%s});' % (', '.join('"%s"' % v.include for v in incs),
                                           ', '.join(str(v.slot) for v in incs),
                                           ', '.join('R.layout.%s' % v.include for v in incs)))
    else:
        w('        sIncludes = null;')
    ids = [v for v in views if v.slot and not v.include]
    if ids:
        w('        sViewsWithIds = new SparseIntArray();')
        for v in ids:
            w('        sViewsWithIds.put(R.id.%s, %d);' % (v.id, v.slot))
    else:
        w('        sViewsWithIds = null;')
    w('    }')
    w('    // views\n    @NonNull\n    private final %s mboundView0;\n' % root_t)
    w('    public %s(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {' % b.impl_name)
    w('        this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));'
      % b.count)
    w('    }')
    w('    private %s(DataBindingComponent bindingComponent, View root, Object[] bindings) {' % b.impl_name)
    args = ''.join('\n            , (%s) bindings[%d]' % (t, by_field[f].slot) for f, t in a.params)
    w('        super(bindingComponent, root, %d%s\n            );' % (len(incs), args))
    w('        this.mboundView0 = (%s) bindings[0];' % root_t)
    w('        this.mboundView0.setTag(null);')
    if not a.contains:
        for v in incs:
            w('        setContainedBinding(this.%s);' % v.field)
    w('        setRootTag(root);')
    w('        // listeners')
    w('        invalidateAll();')
    w('    }\n')
    w('    @Override\n    public void invalidateAll() {\n        synchronized(this) {')
    w('                mDirtyFlags = 0x%xL;\n        }' % all_flag)
    for v in incs:
        w('        %s.invalidateAll();' % v.field)
    w('        requestRebind();\n    }\n')
    w('    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {')
    w('            if (mDirtyFlags != 0) {\n                return true;\n            }\n        }')
    for v in incs:
        w('        if (%s.hasPendingBindings()) {\n            return true;\n        }' % v.field)
    w('        return false;\n    }\n')
    w('    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable)  {')
    w('        boolean variableSet = true;')
    for i, (var, name, t, _) in enumerate(a.variables):
        w('        %sif (BR.%s == variableId) {' % ('else ' if i else '', var))
        w('            set%s((%s) variable);\n        }' % (name, t))
    if a.variables:
        w('        else {\n            variableSet = false;\n        }')
    w('            return variableSet;\n    }\n')
    for var, name, t, store in a.variables:
        w('    public void set%s(@Nullable %s %s) {' % (name, t, name))
        w('        this.%s = %s;\n    }\n' % (store, name))
    if incs:
        w('    @Override\n    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {')
        w('        super.setLifecycleOwner(lifecycleOwner);')
        for v in incs:
            w('        %s.setLifecycleOwner(lifecycleOwner);' % v.field)
        w('    }\n')
    w('    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {')
    if incs:
        w('        switch (localFieldId) {')
        for i, v in enumerate(incs):
            w('            case %d :\n                return onChange%s((%s) object, fieldId);'
              % (i, v.field[0].upper() + v.field[1:], simple(v.type)))
        w('        }')
    w('        return false;\n    }')
    for i, v in enumerate(incs):
        cap = v.field[0].upper() + v.field[1:]
        w('    private boolean onChange%s(%s %s, int fieldId) {' % (cap, simple(v.type), cap))
        w('        if (fieldId == BR._all) {\n            synchronized(this) {')
        w('                    mDirtyFlags |= 0x%xL;\n            }\n            return true;\n        }' % (1 << i))
        w('        return false;\n    }')
    w('\n    @Override\n    protected void executeBindings() {\n        long dirtyFlags = 0;')
    w('        synchronized(this) {\n            dirtyFlags = mDirtyFlags;\n            mDirtyFlags = 0;\n        }')
    for v in incs:
        w('        executeBindingsOn(%s);' % v.field)
    w('    }')
    w('    // dirty flag\n    private  long mDirtyFlags = 0xffffffffffffffffL;')
    w('    /* flag mapping')
    for i, v in enumerate(incs):
        w('        flag %d (0x%xL): %s' % (i, 1 << i, v.field))
    w('        flag %d (0x%xL): null\n    flag mapping end*/\n    //end\n}' % (len(incs), all_flag))
    return '\n'.join(out) + '\n'


# ---------------------------------------------------------------- build list, BR, mapper

def out_of_build():
    pom = open(POM, encoding='utf-8').read()
    block = pom[pom.index('<!-- BEGIN out-of-build -->'):pom.index('<!-- END out-of-build -->')]
    return re.findall(r'<exclude>([^<]+)</exclude>', block)


def glob_re(pattern):
    rx, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            rx, i = rx + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            rx, i = rx + '.*', i + 2
        elif pattern[i] == '*':
            rx, i = rx + '[^/]*', i + 1
        elif pattern[i] == '?':
            rx, i = rx + '[^/]', i + 1
        else:
            rx, i = rx + re.escape(pattern[i]), i + 1
    return re.compile(rx + '$')


def excluded(rel, patterns):
    return any(glob_re(p).match(rel) for p in patterns)


def model():
    classes = load_classes()
    app_ids = AppIds()
    impls = collections.defaultdict(list)
    for c in classes.values():
        if not c.abstract:
            impls[c.parent].append(c)
    bindings = []
    for c in classes.values():
        if c.abstract:
            found = impls.get(c.name, [])
            bindings.append(Binding(c, found[0] if found else None, classes, app_ids))
    orphans = [c for c in classes.values() if not c.abstract
               and (c.parent not in classes or not classes[c.parent].abstract)]
    return classes, bindings, orphans


def in_build(b, patterns):
    files = [b.name, b.impl_name]
    return not any(excluded('%s/%s.java' % (PKG_DIR, f), patterns) for f in files) \
        and os.path.exists(os.path.join(BIND_DIR, b.impl_name + '.java'))


def br_java(bindings):
    names = sorted({v[0] for b in bindings for v in b.abstract.variables})
    lines = ['package com.sk.weichat;', '',
             '/**', ' * Ids of the variables of the app\'s bindings, as the data-binding compiler writes them:',
             ' * "_all" first, then the names in order. Written by tools/bindings.py; do not edit.', ' */',
             'public class BR {', '  public static final int _all = 0;', '']
    for i, n in enumerate(names, 1):
        lines.append('  public static final int %s = %d;' % (n, i))
        lines.append('')
    lines[-1] = '}'
    return '\n'.join(lines) + '\n', ['_all'] + names


def mapper_java(bindings, br_names):
    bs = sorted(bindings, key=lambda b: b.layout)
    const = {b.layout: 'LAYOUT_' + b.layout.replace('_', '').upper() for b in bs}
    w = []
    a = w.append
    a('package com.sk.weichat;\n')
    imps = ['android.util.SparseArray', 'android.util.SparseIntArray', 'android.view.View',
            'androidx.databinding.DataBinderMapper', 'androidx.databinding.DataBindingComponent',
            'androidx.databinding.ViewDataBinding'] + \
        ['com.sk.weichat.databinding.%s' % b.impl_name for b in bs] + \
        ['java.lang.IllegalArgumentException', 'java.lang.Integer', 'java.lang.Object', 'java.lang.Override',
         'java.lang.RuntimeException', 'java.lang.String', 'java.util.ArrayList', 'java.util.HashMap',
         'java.util.List']
    a('\n'.join('import %s;' % i for i in sorted(set(imps))) + '\n')
    a('/**\n * The app\'s mapper, as the data-binding compiler writes it: layout -> implementation, for each\n'
      ' * binding in the build. Written by tools/bindings.py; do not edit.\n */')
    a('public class DataBinderMapperImpl extends DataBinderMapper {')
    for i, b in enumerate(bs, 1):
        a('  private static final int %s = %d;\n' % (const[b.layout], i))
    a('  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%d);\n' % len(bs))
    a('  static {')
    for b in bs:
        a('    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.%s, %s);' % (b.layout, const[b.layout]))
    a('  }\n')
    chunks = [bs[i:i + 50] for i in range(0, len(bs), 50)]
    a('  @Override\n  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {')
    a('    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);\n    if(localizedLayoutId > 0) {')
    a('      final Object tag = view.getTag();\n      if(tag == null) {')
    a('        throw new RuntimeException("view must have a tag");\n      }')
    a('      // find which method will have it. -1 is necessary becausefirst id starts with 1;')
    a('      int methodIndex = (localizedLayoutId - 1) / 50;\n      switch(methodIndex) {')
    for i in range(len(chunks)):
        a('        case %d: {\n          return internalGetViewDataBinder%d(component, view, localizedLayoutId, tag);\n'
          '        }' % (i, i))
    a('      }\n    }\n    return null;\n  }\n')
    for i, chunk in enumerate(chunks):
        a('  private final ViewDataBinding internalGetViewDataBinder%d(DataBindingComponent component, View view,'
          ' int internalId, Object tag) {' % i)
        a('    switch(internalId) {')
        for b in chunk:
            a('      case  %s: {' % const[b.layout])
            a('        if ("layout/%s_0".equals(tag)) {' % b.layout)
            a('          return new %s(component, view);\n        }' % b.impl_name)
            a('        throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);\n      }'
              % b.layout)
        a('    }\n    return null;\n  }\n')
    a('  @Override\n  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {')
    a('    if(views == null || views.length == 0) {\n      return null;\n    }')
    a('    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);\n    if(localizedLayoutId > 0) {')
    a('      final Object tag = views[0].getTag();\n      if(tag == null) {')
    a('        throw new RuntimeException("view must have a tag");\n      }')
    a('      switch(localizedLayoutId) {\n      }\n    }\n    return null;\n  }\n')
    a('  @Override\n  public int getLayoutId(String tag) {\n    if (tag == null) {\n      return 0;\n    }')
    a('    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);\n    return tmpVal == null ? 0 : tmpVal;\n  }\n')
    a('  @Override\n  public String convertBrIdToString(int localId) {')
    a('    String tmpVal = InnerBrLookup.sKeys.get(localId);\n    return tmpVal;\n  }\n')
    a('  @Override\n  public List<DataBinderMapper> collectDependencies() {')
    a('    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);')
    a('    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());')
    a('    return result;\n  }\n')
    a('  private static class InnerBrLookup {')
    a('    static final SparseArray<String> sKeys = new SparseArray<String>(%d);\n' % len(br_names))
    a('    static {')
    for i, n in enumerate(br_names):
        a('      sKeys.put(%d, "%s");' % (i, n))
    a('    }\n  }\n')
    a('  private static class InnerLayoutIdLookup {')
    a('    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(%d);\n' % len(bs))
    a('    static {')
    for b in bs:
        a('      sKeys.put("layout/%s_0", com.sk.weichat.R.layout.%s);' % (b.layout, b.layout))
    a('    }\n  }\n}')
    return '\n'.join(w) + '\n'


# ---------------------------------------------------------------- commands

def library_jars():
    """Class names in the jar dependencies pom.xml lists (the AARs' classes are in target/classes)."""
    names = set()
    pom = open(POM, encoding='utf-8').read()
    repo = os.path.expanduser('~/.m2/repository')
    for dep in re.findall(r'<dependency>(.*?)</dependency>', pom, re.S):
        g, a, v = (re.search(r'<%s>([^<]*)</%s>' % (t, t), dep) for t in ('groupId', 'artifactId', 'version'))
        if not (g and a and v) or '<type>aar</type>' in dep or '<scope>test</scope>' in dep:
            continue
        jar = os.path.join(repo, g.group(1).replace('.', '/'), a.group(1), v.group(1),
                           '%s-%s.jar' % (a.group(1), v.group(1)))
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                names.update(n[:-6] for n in z.namelist() if n.endswith('.class'))
    return names


def available(fqn, patterns, built, jars):
    if fqn.startswith(('android.', 'java.', 'javax.')) or fqn in ('com.sk.weichat.R', 'com.sk.weichat.BR'):
        return True
    if fqn.startswith('com.sk.weichat.databinding.'):
        return simple(fqn) in built
    rel = fqn.replace('.', '/')
    for ext in ('.java', '.kt'):
        if os.path.exists(os.path.join(JAVA, rel + ext)) and not excluded(rel + ext, patterns):
            return True
        if os.path.exists(os.path.join(ROOT, 'stubs/app', rel + ext)):
            return True
    return rel in jars or os.path.exists(os.path.join(ROOT, 'target/classes', rel + '.class'))


def needs(cls):
    """Classes a binding file names: its imports and the bindings of its own package it uses."""
    out = set(cls.imports.values())
    out |= set(re.findall(r'\b([a-z]\w*(?:\.[a-z]\w*)+\.[A-Z]\w*)', re.sub(r'"[^"\n]*"', '""', cls.src)))
    for t in set(re.findall(r'\b([A-Z]\w*Binding\w*)\b', cls.src)):
        if t not in (cls.name, 'ViewDataBinding') and os.path.exists(os.path.join(BIND_DIR, t + '.java')):
            out.add('com.sk.weichat.databinding.' + t)
    return out


def generated(bindings, patterns):
    br, br_names = br_java(bindings)
    built = [b for b in bindings if in_build(b, patterns)]
    return {BR_FILE: br, MAPPER_FILE: mapper_java(built, br_names)}, built


def run(cmd):
    classes, bindings, orphans = model()
    patterns = out_of_build()
    todo = 0
    for b in bindings:
        if b.layout is None:
            print("no layout found for %s" % b.name)
            continue
        path = os.path.join(LAYOUT_DIR, b.layout + '.xml')
        impl = os.path.join(BIND_DIR, b.impl_name + '.java')
        b.tree()
        for p in dict.fromkeys(b.problems):
            print('%s: %s' % (b.name, p))
        if not os.path.exists(path):
            if cmd == 'write':
                os.makedirs(LAYOUT_DIR, exist_ok=True)
                open(path, 'w', encoding='utf-8').write(layout_xml(b))
            else:
                print('missing layout %s.xml (%s)' % (b.layout, b.name))
                todo += 1
        elif cmd in ('check', 'write'):
            for p in layout_problems(b, path):
                print('%s.xml: %s' % (b.layout, p))
                todo += 1
        if not os.path.exists(impl):
            if cmd == 'write':
                open(impl, 'w', encoding='utf-8').write(impl_java(b))
            else:
                print('missing %s.java' % b.impl_name)
                todo += 1
    for o in orphans:
        print('note: %s extends %s, which is no abstract binding here: no layout, not mapped'
              % (o.name, o.parent))
    for rel in ('com/sk/weichat/BR.java', 'com/sk/weichat/DataBinderMapperImpl.java',
                'androidx/databinding/DataBinderMapperImpl.java', 'androidx/databinding/DataBindingComponent.java'):
        if excluded(rel, patterns):
            print('pom.xml out-of-build list matches %s' % rel)
            todo += 1
    files, built = generated(bindings, patterns)
    for path, text in files.items():
        old = open(path, encoding='utf-8').read() if os.path.exists(path) else None
        if old != text:
            if cmd in ('write', 'mapper'):
                open(path, 'w', encoding='utf-8').write(text)
            else:
                print('%s is out of date' % os.path.relpath(path, ROOT))
                todo += 1
    if cmd == 'status':
        names = {b.name for b in built} | {b.impl_name for b in built}
        if not os.path.isdir(os.path.join(ROOT, 'target/classes')):
            print('(run mvn -B -q compile first: library classes are looked up in target/classes)')
        missing = collections.defaultdict(list)
        jars = library_jars()
        for b in sorted(bindings, key=lambda b: b.name):
            if b in built:
                continue
            need = needs(b.abstract)
            if os.path.exists(os.path.join(BIND_DIR, b.impl_name + '.java')):
                need |= needs(classes.get(b.impl_name) or JavaClass(os.path.join(BIND_DIR, b.impl_name + '.java')))
            lack = sorted(n for n in need if not available(n, patterns, names, jars) and n != 'com.sk.weichat.databinding.' + b.name)
            print('out  %-45s %s' % (b.name, ', '.join(lack) or '(all it names is in the build)'))
            for n in lack:
                missing[n].append(b.name)
        print('in   %d of %d bindings: %s' % (len(built), len(bindings), ', '.join(sorted(b.name for b in built))))
        print('\nclasses that keep bindings out of the build (bindings that name them):')
        for n, users in sorted(missing.items(), key=lambda kv: (-len(kv[1]), kv[0])):
            print('%4d  %s' % (len(users), n))
    print('%d bindings, %d in the build%s' % (len(bindings), len(built),
                                               '' if cmd != 'check' else '; %d to do' % todo))
    return 1 if todo and cmd == 'check' else 0


if __name__ == '__main__':
    command = sys.argv[1] if len(sys.argv) > 1 else 'check'
    if command not in ('check', 'write', 'mapper', 'status'):
        sys.exit(__doc__)
    sys.exit(run(command))
