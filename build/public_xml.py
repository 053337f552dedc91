"""Writes a public.xml that pins every resource the res folders define to the id that the given
R.java names, so that aapt's ids match the given R. Usage: public_xml.py R.java out.xml resdir..."""
import os
import re
import sys

r_java, out, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
ids = {}
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.search(r"class (\w+) \{", line)
    if m:
        kind = m.group(1)
    m = re.search(r"int (\w+)=(0x[0-9a-f]+);", line)
    if m and kind != "styleable":
        ids[(kind, m.group(1))] = m.group(2)

defined = set()
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "attr": "attr", "integer": "integer", "bool": "bool", "string-array": "array",
              "integer-array": "array", "array": "array", "drawable": "drawable", "plurals": "plurals"}
for d in dirs:
    for sub in sorted(os.listdir(d)):
        base = sub.split("-")[0]
        for f in sorted(os.listdir(os.path.join(d, sub))):
            path = os.path.join(d, sub, f)
            text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            if base == "values":
                for tag, name in re.findall(r"<([\w-]+)\s+[^>]*?name=\"([\w.]+)\"", text):
                    if tag == "item":
                        t = re.search(r"<item\s+[^>]*type=\"(\w+)\"[^>]*name=\"%s\"|<item\s+[^>]*name=\"%s\"[^>]*type=\"(\w+)\"" % (re.escape(name), re.escape(name)), text)
                        if t:
                            defined.add((t.group(1) or t.group(2), name))
                    elif tag in VALUE_TAGS:
                        defined.add((VALUE_TAGS[tag], name))
            else:
                defined.add((base, f.split(".")[0]))
            for name in re.findall(r"@\+id/(\w+)", text):
                defined.add(("id", name))

with open(out, "w", encoding="utf-8") as fh:
    fh.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for kind, name in sorted(defined):
        rid = ids.get((kind, name.replace(".", "_")))
        if rid:
            fh.write("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n" % (kind, name, rid))
    fh.write("</resources>\n")
